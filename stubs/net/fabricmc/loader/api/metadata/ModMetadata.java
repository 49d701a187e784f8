// Stand-in for Fabric Loader's ModMetadata.
package net.fabricmc.loader.api.metadata;

public record ModMetadata(String getId, String getName, Version getVersion) {
    public interface Version {
        String getFriendlyString();
    }
}
