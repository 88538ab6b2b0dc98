package net.fabricmc.loader;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Stand-in for Fabric Loader: defines the mod's, the tests' and the other stand-ins' classes itself,
 * each passed through the Mixin transformer, and loads the mod as fabric.mod.json says; then plays
 * each scene (a Runnable) named in the arguments.
 */
public class Launcher extends ClassLoader {
    private static final String[] OWN = {"com.briratro.", "net.minecraft.", "com.mojang.", "com.unascribed.", "net.fabricmc.fabric.", "example."};
    static Launcher instance;
    private IMixinTransformer transformer;

    private Launcher(ClassLoader parent) {
        super(parent);
    }

    public static void main(String[] args) throws Exception {
        ClassLoader loader = boot();
        for (String scene : args) {
            ((Runnable) loader.loadClass(scene).getConstructor().newInstance()).run();
        }
    }

    /**
     * Starts once: Mixin with the mod's configs at its DEFAULT phase, then the entrypoints.
     */
    public static synchronized ClassLoader boot() throws Exception {
        if (instance != null) {
            return instance;
        }
        instance = new Launcher(Launcher.class.getClassLoader());
        JsonObject mod;
        try (InputStreamReader reader = new InputStreamReader(instance.getResourceAsStream("fabric.mod.json"))) {
            mod = new Gson().fromJson(reader, JsonObject.class);
        }
        MixinBootstrap.init();
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instance.transformer = ((LauncherMixinService) MixinService.getService()).createTransformer();

        // Unlike Fabric Loader, which runs client entrypoints only on the client and skips absent
        // lists, both the main and the client lists always run here, main first, and a missing
        // list throws.
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) instance.loadClass(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) instance.loadClass(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        return instance;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        boolean own = false;
        for (String prefix : OWN) {
            own |= name.startsWith(prefix);
        }
        if (!own) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            return loaded;
        }
    }

    static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException exception) {
            throw new ClassNotFoundException(name, exception);
        }
    }
}
