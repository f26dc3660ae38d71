/*
 * Gathers the FreeMarker model interfaces a wrapped value may need, so one object can act as
 * boolean, string, hash, callable method and adapter.
 */
package peldavan;

import freemarker.ext.util.WrapperTemplateModel;
import freemarker.template.AdapterTemplateModel;
import freemarker.template.TemplateBooleanModel;
import freemarker.template.TemplateHashModel;
import freemarker.template.TemplateMethodModelEx;
import freemarker.template.TemplateScalarModel;

public abstract class AbstractWrapper implements TemplateBooleanModel, TemplateScalarModel, TemplateHashModel, TemplateMethodModelEx,
        AdapterTemplateModel, WrapperTemplateModel {}
