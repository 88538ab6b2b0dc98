package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

/**
 * Stand-in for Minecraft's ProjectileUtil.
 */
public class class_1675 {
    /**
     * The nearest entity, other than the shooter, that passes the predicate and whose box the segment meets.
     */
    public static class_3966 method_18075(class_1297 shooter, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate, double maxSquaredDistance) {
        class_3966 nearest = null;
        double best = maxSquaredDistance;
        // Ignores the box argument, unlike Minecraft, which only tests entities inside it.
        for (class_1297 entity : shooter.method_37908().entities) {
            Optional<class_243> hit = entity.method_5829().method_992(start, end);
            if (entity != shooter && predicate.test(entity) && hit.isPresent() && start.method_1025(hit.get()) < best) {
                best = start.method_1025(hit.get());
                nearest = new class_3966(entity, hit.get());
            }
        }
        return nearest;
    }
}
