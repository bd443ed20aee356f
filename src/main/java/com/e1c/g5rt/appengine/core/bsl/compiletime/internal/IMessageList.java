/*
 * Declares localizable message templates for module compile errors and for module-interface build
 * errors, each with a Russian text given by annotation. Callers use the shared Messages instance,
 * which LocalizableFactory creates from this interface, and pass values for the numbered
 * placeholders.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

    /**
     * Created once when the interface is initialized and shared by all callers.
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("В модуле \"{0}\"обнаружены ошибки: ")
    String errors_in_module__0(String p0);

    @RuString("Ошибки построения интерфейса модуля ''{0}'': ")
    String module_iface__0__build_errors(String p0);

    @RuString("Ошибка построения интерфейса модуля ''{0}'': несколько определений методов ''{1}''")
    String module_iface__0__build_error_several_def_of_methods__1(String p0, String p1);

    @RuString("Ошибка построения интерфейса модуля ''{0}'': несколько определений свойств ''{1}''")
    String module_iface__0__build_error_several_def_of_props__1(String p0, String p1);

    @RuString("Ошибка построения интерфейса модуля ''{0}'': несколько определений типов ''{1}''")
    String module_iface__0__build_error_several_def_of_types__1(String p0, String p1);
}
