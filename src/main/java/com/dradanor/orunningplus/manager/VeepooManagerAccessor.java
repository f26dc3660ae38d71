package com.dradanor.orunningplus.manager;

public final class VeepooManagerAccessor {
    /**
     * Returns the shared VeepooManager held by its lazy instance delegate.
     */
    public static VeepooManager getVeepooManager() {
        return (VeepooManager) VeepooManager.instance$delegate.getValue();
    }
}
