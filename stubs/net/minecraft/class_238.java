package net.minecraft;

import java.util.Optional;

/**
 * Stand-in for Minecraft's Box: an axis-aligned box.
 */
public class class_238 {
    private final double[] min;
    private final double[] max;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        min = new double[] {Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)};
        max = new double[] {Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
    }

    public class_238(class_243 from, class_243 to) {
        this(from.x(), from.y(), from.z(), to.x(), to.y(), to.z());
    }

    public class_238 method_1014(double value) {
        return new class_238(min[0] - value, min[1] - value, min[2] - value, max[0] + value, max[1] + value, max[2] + value);
    }

    /**
     * Where the segment from, to first meets the box, if it does.
     */
    public Optional<class_243> method_992(class_243 from, class_243 to) {
        double[] start = {from.x(), from.y(), from.z()};
        double[] delta = {to.x() - from.x(), to.y() - from.y(), to.z() - from.z()};
        double enter = 0;
        double exit = 1;
        for (int axis = 0; axis < 3; axis++) {
            if (delta[axis] == 0) {
                if (start[axis] < min[axis] || start[axis] > max[axis]) {
                    return Optional.empty();
                }
            } else {
                double a = (min[axis] - start[axis]) / delta[axis];
                double b = (max[axis] - start[axis]) / delta[axis];
                enter = Math.max(enter, Math.min(a, b));
                exit = Math.min(exit, Math.max(a, b));
            }
        }
        // A start inside the box gives the start itself; Minecraft's gives empty.
        return enter <= exit ? Optional.of(from.method_1019(new class_243(delta[0], delta[1], delta[2]).method_1021(enter))) : Optional.empty();
    }
}
