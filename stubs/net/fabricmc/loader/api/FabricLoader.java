// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The mod list is mutable here; Fabric Loader's is not.
 */
public record FabricLoader(List<ModContainer> getAllMods) {
    private static final FabricLoader INSTANCE = new FabricLoader(new ArrayList<>());

    public static FabricLoader getInstance() {
        return INSTANCE;
    }
}
