// Stand-in for the com.e1c.g5i18n module of the BSL application engine, which no registry serves.
package com.e1c.g5.i18n;

import java.lang.reflect.Proxy;
import java.text.MessageFormat;

/** Makes an implementation of a {@link Localizable} interface. */
public final class LocalizableFactory {

    private LocalizableFactory() {
    }

    /**
     * Each method formats its {@link RuString} pattern with its arguments.
     */
    public static <T> T create(Class<T> messages) {
        Object proxy = Proxy.newProxyInstance(messages.getClassLoader(), new Class<?>[] {messages},
            (self, method, args) -> {
                RuString pattern = method.getAnnotation(RuString.class);
                if (pattern != null) {
                    return new MessageFormat(pattern.value()).format(args == null ? new Object[0] : args);
                }
                switch (method.getName()) {
                    case "toString":
                        return messages.getName();
                    case "hashCode":
                        return System.identityHashCode(self);
                    case "equals":
                        return self == args[0];
                    default:
                        throw new UnsupportedOperationException(method.toString());
                }
            });
        return messages.cast(proxy);
    }
}
