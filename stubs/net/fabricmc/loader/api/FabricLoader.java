// Stand-in for Fabric Loader's FabricLoader: config/ in the working directory, or what fabric.configDir names.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    Path getConfigDir();

    static FabricLoader getInstance() { return () -> Path.of(System.getProperty("fabric.configDir", "config")); }
}
