package com.dradanor.orunningplus.manager;

public final class VeepooManagerAccessor {
    // The same manager, for callers that read it as a field.
    public static final VeepooManager veepooManager = getVeepooManager();

    public static VeepooManager getInstance() {
        return getVeepooManager();
    }

    /**
     * Returns the shared VeepooManager held by its lazy instance delegate.
     */
    public static VeepooManager getVeepooManager() {
        return VeepooManager.Companion.getInstance();
    }
}
