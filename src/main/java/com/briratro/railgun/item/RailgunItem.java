/*
 * Railgun item whose whole state lives in a "RailgunData" compound on its stack: an IsBeingUsed
 * flag, a RuneCircuits string list, StoredCharge and StoredHeat. method_7836 toggles the flag.
 * onDirectAttack fires only while the flag is set and the world's field_9236 is false: it applies
 * each circuit's modifiers to fixed base stats, raycasts, then damages the hit entity, may
 * explode, sets a cooldown and adds heat. method_7888 hurts the holder once heat reaches 600 and
 * drains heat on every call.
 */
package com.briratro.railgun.item;

import com.briratro.railgun.RunicRailguns;
import com.briratro.railgun.util.Circuit;
import com.briratro.railgun.util.RailgunDamageSource;
import com.unascribed.lib39.recoil.api.DirectClickItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1280;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_3532;
import net.minecraft.class_3966;
import net.minecraft.class_5538;

import org.jetbrains.annotations.Nullable;

public class RailgunItem extends class_5538 implements DirectClickItem {
    /**
     * maxCount(1) keeps each railgun in its own stack, which matters because its state is stored
     * per stack; the item goes into class_1761.field_7916, not RAILGUN_GROUP.
     */
    public RailgunItem() { super(new FabricItemSettings().maxCount(1).fireproof().group(class_1761.field_7916)); }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The flag flips only when user.method_5715() is false; the same stack is returned either
        // way.
        if (!user.method_5715()) {
            class_2487 nbt = stack.method_7911("RailgunData");
            nbt.method_10556("IsBeingUsed", !isBeingUsed(stack));
        }

        return class_1271.method_22427(stack);
    }

    public static boolean isBeingUsed(class_1799 stack) {
        class_2487 nbt = stack.method_7911("RailgunData");
        return nbt.method_10577("IsBeingUsed");
    }

    public static void addRuneCircuit(class_1799 stack, Circuit circuit) {
        ArrayList<Circuit> circuits = getRuneCircuits(stack);

        class_2487 nbt = stack.method_7911("RailgunData");
        // 8 is the string tag type
        class_2499 list = nbt.method_10554("RuneCircuits", 8);
        // getRuneCircuits runs first and may already have dropped unknown names from this
        // compound; a circuit is appended only if it is not yet listed, so this path never stores
        // a name twice.
        if (!circuits.contains(circuit)) {
            list.add(class_2519.method_23256(circuit.name()));
        }

        nbt.method_10566("RuneCircuits", list);
        stack.method_7959("RailgunData", nbt);
    }

    public static ArrayList<Circuit> getRuneCircuits(class_1799 stack) {
        class_2487 nbt = stack.method_7911("RailgunData");
        class_2499 list = (class_2499)nbt.method_10580("RuneCircuits");
        ArrayList<Circuit> runes = new ArrayList<>();

        if (list != null) {
            // It iterates over a copy so that removing entries from list inside the loop does not
            // disturb the iteration.
            new ArrayList<>(list).forEach(rune -> {
                if (rune != null) {
                    try {
                        runes.add(Circuit.valueOf(rune.method_10714()));
                    }
                    catch (IllegalArgumentException exception) {
                        // A name with no matching Circuit constant is removed and the list is
                        // written back, so a mere read can rewrite the stack's NBT.
                        list.remove(rune);
                    }
                }
            });

            nbt.method_10566("RuneCircuits", list);
            stack.method_7959("RailgunData", nbt);
        }

        return runes;
    }

    public static int getCharge(class_1799 stack) {
        return stack.method_7911("RailgunData").method_10550("StoredCharge");
    }

    public static void addCharge(class_1799 stack, int charge) {
        class_2487 nbt = stack.method_7911("RailgunData");
        // The sum is clamped to 0 through Integer.MAX_VALUE: stored 30 plus -50 gives 0. The
        // addition happens in int first, so a sum past Integer.MAX_VALUE wraps to a negative
        // number and is clamped to 0.
        nbt.method_10569("StoredCharge", class_3532.method_15340(nbt.method_10550("StoredCharge") + charge, 0, Integer.MAX_VALUE));
        stack.method_7959("RailgunData", nbt);
    }

    @Nullable
    public static class_239 raycast(class_1657 player, int range) {
        class_239 result = player.method_5745(range, 0.0F, true);
        double distance = range;

        // When the first hit has type field_1332, the entity search length shrinks to the square
        // root of method_24801(player), so entities past that point are not found.
        if (result.method_17783() == class_239.class_240.field_1332) {
            distance = Math.sqrt(result.method_24801(player));
        }

        class_243 start = player.method_33571();
        class_243 end = player.method_33571().method_1019(player.method_5720().method_1021(distance));
        class_238 box = new class_238(start, end).method_1014(1.0D);

        // The limit is distance squared, for example 100 * 100 = 10000, and only class_1309
        // entities qualify, which is what lets onDirectAttack cast the hit entity.
        class_3966 ehr = class_1675.method_18075(player, start, end, box,
                entity -> entity instanceof class_1309, distance * distance);

        // An entity hit wins; otherwise the first result is returned only for type field_1332, and
        // null in every other case, so callers must check for null.
        if (ehr != null) {
            return ehr;
        }
        else if (result.method_17783() == class_239.class_240.field_1332) {
            return result;
        }

        return null;
    }

    public static int getHeat(class_1799 stack) {
        return stack.method_7911("RailgunData").method_10550("StoredHeat");
    }

    public static void addHeat(class_1799 stack, int heat) {
        class_2487 nbt = stack.method_7911("RailgunData");
        // Heat uses the same clamping as charge, so method_7888's negative amounts stop it at 0.
        nbt.method_10569("StoredHeat", class_3532.method_15340(nbt.method_10550("StoredHeat") + heat, 0, Integer.MAX_VALUE));
        stack.method_7959("RailgunData", nbt);
    }

    @Override
    public class_1269 onDirectAttack(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!player.method_37908().field_9236 && stack.method_7909() instanceof RailgunItem && isBeingUsed(stack)) {
            // These are the base stats; a modifier whose type is not one of these six keys is
            // ignored.
            HashMap<String, Integer> stats = new HashMap<>();
            stats.put("heat", 1);
            stats.put("range", 100);
            stats.put("damage", 20);
            stats.put("cooldown", 60);
            stats.put("explosion_power", 0);
            stats.put("power_usage", 100);

            // Circuits apply in stored order, and ADD and MULTIPLY do not commute: damage 20 with
            // ADD 5 then MULTIPLY 2 gives 50, while the reverse order gives 45.
            getRuneCircuits(stack).forEach(circuit -> {
                for (Circuit.Modifier modifier : circuit.modifiers) {
                    String type = modifier.type();
                    if (stats.containsKey(type)) {
                        switch (modifier.mode()) {
                            case ADD -> stats.put(type, class_3532.method_15340(stats.get(type) + modifier.value(), 0, Integer.MAX_VALUE));
                            case MULTIPLY -> {
                                int value = modifier.value();
                                // A negative multiplier divides instead
                                if (value < 0) {
                                    // For example, cooldown 60 with value -3 gives 60 / 3 = 20,
                                    // rounded down; a value of 0 takes the multiply branch and
                                    // sets the stat to 0.
                                    stats.put(type, class_3532.method_15340(stats.get(type) / -value, 0, Integer.MAX_VALUE));
                                }
                                else {
                                    stats.put(type, class_3532.method_15340(stats.get(type) * value, 0, Integer.MAX_VALUE));
                                }
                            }
                        }
                    }
                }
            });

            // A null result skips damage, the explosion, the cooldown and heat entirely.
            class_239 result = raycast(player, stats.get("range"));

            if (result != null) {
                // Base stats (20 * 1) with 40 already stored give 60; this 60 is passed to
                // method_5639 below and then added, so StoredHeat becomes 100.
                int heat = (stats.get("damage") * stats.get("heat")) + getHeat(stack);

                RailgunDamageSource source = new RailgunDamageSource(stack);
                // The explosion happens only at power above 0, at the point from method_17784, and
                // method_5518 is called on the source only here, before method_5534() is read
                // below.
                if (stats.get("explosion_power") > 0) {
                    source.method_5518();
                    player.method_37908().method_8537(player, result.method_17784().method_10216(), result.method_17784().method_10214(), result.method_17784().method_10215(),
                            stats.get("explosion_power"), source.method_5534(), class_1927.class_4179.field_18687);
                }

                if (result instanceof class_3966 ehr) {
                    class_1309 entity = (class_1309)ehr.method_17782();
                    // When method_5655() is true the entity is spared, but the cooldown and heat
                    // still apply.
                    if (!entity.method_5655()) {
                        if (source.method_5534()) {
                            entity.method_5639(heat);
                        }

                        entity.method_5643(source, class_1280.method_5497(stats.get("damage"),
                                class_1890.method_8219(entity.method_5661(), source)));
                        class_1890.method_8213(player, entity);
                    }
                }

                // A cooldown that circuits brought down to 0, for example 60 divided by 61, sets
                // no cooldown.
                if (stats.get("cooldown") > 0) {
                    player.method_7357().method_7906(this, stats.get("cooldown"));
                }

                addHeat(stack, heat);
            }
        }

        // field_21466 is returned whether or not a shot happened.
        return class_1269.field_21466;
    }

    @Override
    public class_1269 onDirectUse(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);
        // Heat up to 599 deals nothing; StoredHeat 1300 gives (1300 - 500) / 100 = 8.
        int damage = class_3532.method_15340((getHeat(stack) - 500) / 100, 0, Integer.MAX_VALUE);
        if (damage > 0) {
            if (selected) {
                // In the selected slot the amount is quadrupled, 8 becoming 32.
                damage *= 4;
            }

            if (entity instanceof class_1309 living) {
                if (living.method_6059(class_1294.field_5918)) {
                    // Under field_5918 the amount is divided by 10 in integer division, so 32
                    // becomes 3 and anything under 10 becomes 0.
                    damage /= 10;
                }
            }

            if (!entity.method_5655()) {
                // The applied amount is damage / 20 as a float, so 32 gives 1.6, and the check
                // also covers entities that are not class_1309.
                entity.method_5643(RunicRailguns.RAILGUN_HEAT, class_3532.method_15363(damage / 20f, 0, Float.MAX_VALUE));
            }
        }

        // Heat modifiers of the installed circuits change how fast the stored heat drains
        AtomicInteger removal = new AtomicInteger(-1);
        getRuneCircuits(stack).forEach(circuit -> {
            for (Circuit.Modifier modifier : circuit.modifiers) {
                if (modifier.type().equals("heat")) {
                    switch (modifier.mode()) {
                        // Starting from -1, ADD -2 gives -3, while MULTIPLY is plain
                        // multiplication here, unlike onDirectAttack: MULTIPLY -3 turns -1 into 3.
                        case ADD -> removal.set(removal.get() + modifier.value());
                        case MULTIPLY -> removal.set(removal.get() * modifier.value());
                    }
                }
            }
        });

        if (getHeat(stack) > 0) {
            // The change is clamped to at most -1, so heat drops by at least 1 per call and a
            // positive result such as 3 still becomes -1; addHeat's floor stops heat at 0.
            addHeat(stack, class_3532.method_15340(removal.get(), Integer.MIN_VALUE, -1));
        }
    }
}
