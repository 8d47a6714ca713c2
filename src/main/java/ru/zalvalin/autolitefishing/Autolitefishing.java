package ru.zalvalin.autolitefishing;

import net.fabricmc.api.ModInitializer;

/**
 * Common entry point does nothing; all behaviour is registered by the client initializer.
 */
public class Autolitefishing implements ModInitializer {
    @Override
    public void onInitialize() {}
}
