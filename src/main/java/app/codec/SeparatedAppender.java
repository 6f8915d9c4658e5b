/*
 * Writes each accepted string into a shared StringBuilder, adding a character-30 separator after
 * it unless it was built as the last item.
 */
package app.codec;

public final class SeparatedAppender implements PayloadCodec.Callback {
        public final StringBuilder builder;
        public final boolean last;

        public SeparatedAppender(StringBuilder sb, boolean z) {
            this.builder = sb;
            this.last = z;
        }

        @Override
        public final void accept(Object obj) {
            // The cast requires a String, so byte values must be encoded to text before reaching
            // this appender.
            StringBuilder appendTo = this.builder.append((String) obj);
            if (!this.last) {
                appendTo.append((char) 30);
            }
        }
    }
