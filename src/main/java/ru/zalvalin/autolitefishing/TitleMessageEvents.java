package ru.zalvalin.autolitefishing;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_2561;

// Fired by the HUD mixin each time a title is set.
public class TitleMessageEvents {
    public static final Event<SetTitle> SET_TITLE = EventFactory.createArrayBacked(SetTitle.class, listeners -> (text, isSubTitle) -> {
        for (SetTitle listener : listeners) {
            listener.onTitleSet(text, isSubTitle);
        }
    });

    public interface SetTitle {
        void onTitleSet(class_2561 text, boolean isSubTitle);
    }
}
