package app.dfu

import com.realsil.sdk.dfu.model.DfuConfig

object DefaultDfuConfigFactory : () -> DfuConfig {
    /**
     * Each call builds a new DfuConfig, so callers may change it freely.
     */
    override fun invoke(): DfuConfig {
        val dfuConfig = DfuConfig()
        dfuConfig.a = 0
        dfuConfig.h = true
        dfuConfig.v = true
        // clear the three lowest bits of f and set the two lowest bits of n
        val flags = dfuConfig.f and 1.inv()
        dfuConfig.Q = 1
        dfuConfig.f = flags and 4.inv() and 2.inv()
        dfuConfig.j = false
        dfuConfig.n = dfuConfig.n or 1 or 2
        return dfuConfig
    }

}
