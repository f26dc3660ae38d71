package app.scheduler

/**
 * The scheduler settings an AppHelper can be built with; it reads none of them.
 */
interface SchedulerConfig
