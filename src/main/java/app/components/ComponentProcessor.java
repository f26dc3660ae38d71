package app.components;

import com.google.firebase.components.ComponentRegistrarProcessor;

/**
 * Turns a registrar's components into the ones the component runtime registers; AppHelper is one.
 */
public interface ComponentProcessor extends ComponentRegistrarProcessor {
}
