package app.pool;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * Makes the fresh objects a pool hands out; AppHelper is one.
 */
public interface PoolFactory extends FactoryPools.Factory<Object> {
}
