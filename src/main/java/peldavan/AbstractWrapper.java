package peldavan;

import freemarker.template.f1_2;
import freemarker.template.m0_2;
import freemarker.template.u0_2;
import freemarker.template.x0_2;

import lm.i_2;

/**
 * Declares interfaces only; concrete subclasses must implement every method.
 */
public abstract class AbstractWrapper implements m0_2, f1_2, u0_2, x0_2, freemarker.template.a_2, i_2 {}
