package example;

import com.briratro.railgun.RunicRailguns;
import com.briratro.railgun.item.RailgunItem;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * Example scene for the stand-in loader: a player at the origin, looking ahead along z, scopes the
 * railgun and shoots a zombie 20 blocks ahead.
 */
public class RailgunScene implements Runnable {
    public final class_1937 world;
    public final class_1657 player;
    public final class_1309 zombie;
    public final class_1799 railgun = new class_1799(RunicRailguns.RAILGUN);

    public RailgunScene() {
        this(new class_3218(class_1937.field_25179));
    }

    public RailgunScene(class_1937 world) {
        this.world = world;
        player = new class_1657(world);
        zombie = new class_1309(new class_1299<>("Zombie", 0.6F, 1.95F), world);
        zombie.pos = new class_243(0, 0, 20);
        world.entities.add(player);
        world.entities.add(zombie);
        player.mainHand = railgun;
    }

    @Override
    public void run() {
        System.out.println("Zombie health before: " + zombie.health);
        RunicRailguns.RAILGUN.method_7836(world, player, class_1268.field_5808);
        RunicRailguns.RAILGUN.onDirectAttack(player, class_1268.field_5808);
        System.out.println("Zombie health after: " + zombie.health);
        System.out.println("Railgun stored heat: " + RailgunItem.getHeat(railgun));
    }
}
