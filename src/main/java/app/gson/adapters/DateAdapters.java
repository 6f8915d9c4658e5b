package app.gson.adapters;

import java.util.Date;

/**
 * Date types that the date adapters convert a parsed java.util.Date into.
 */
public final class DateAdapters {

    private DateAdapters() {
    }

    public abstract static class DateType {
        public final Class<? extends Date> dateClass;

        protected DateType(Class<? extends Date> dateClass) {
            this.dateClass = dateClass;
        }

        public abstract Date convert(Date value);
    }
}
