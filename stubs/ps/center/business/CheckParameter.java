// Stand-in for the maker's base library ps.center (not the real library): checks a fetched bean for
// missing fields.
package ps.center.business;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

public class CheckParameter {
    private static final CheckParameter INSTANCE = new CheckParameter();

    public static CheckParameter getInstance() {
        return INSTANCE;
    }

    /** Names each null field of bean (nested beans included), one per line; null when none is missing. */
    public String fullReException(Object bean) {
        if (bean == null) return "bean is null";
        StringBuilder missing = new StringBuilder();
        check(bean, bean.getClass().getSimpleName(), missing);
        return missing.length() == 0 ? null : missing.toString();
    }

    private void check(Object bean, String path, StringBuilder missing) {
        for (Field field : bean.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            Object value;
            try {
                value = field.get(bean);
            } catch (IllegalAccessException e) {
                continue;
            }
            String name = path + "." + field.getName();
            if (value == null) {
                missing.append(name).append('\n');
            } else if (!(value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                    || value instanceof Collection || value instanceof Map || field.getType().isPrimitive())) {
                check(value, name, missing);
            }
        }
    }
}
