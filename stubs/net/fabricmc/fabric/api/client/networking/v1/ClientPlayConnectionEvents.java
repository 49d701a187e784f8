// Stand-in for Fabric API's ClientPlayConnectionEvents.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public interface ClientPlayConnectionEvents {
    Event<Join> JOIN = new Event<>();
    /**
     * Fabric API's DISCONNECT takes a Disconnect listener, not a BiConsumer.
     */
    Event<BiConsumer<Object, class_310>> DISCONNECT = new Event<>();

    interface Join {
        void onPlayReady(Object handler, Object sender, class_310 client);
    }
}
