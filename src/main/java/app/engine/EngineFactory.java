package app.engine;

import com.google.crypto.tink.subtle.EngineWrapper;

/**
 * Gets a crypto engine (message digest or key agreement) for an algorithm, from the given
 * provider or the default one; AppHelper is one.
 */
public interface EngineFactory extends EngineWrapper<Object> {
}
