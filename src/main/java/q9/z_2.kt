package q9

/**
 * The in-app messaging campaign filter under its short name; [k] tells whether this is a test
 * device.
 */
class z_2(@JvmField val k: app.dispatch.t0_2)
