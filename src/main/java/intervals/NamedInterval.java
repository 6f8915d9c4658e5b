package intervals;

import androidx.appcompat.widget.o_2;
import core.MessageFormatter;
import core.SeedSource;
import app.template.StringTable;
import text.Strings2;
import unnamed.NameResolver;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

public final class NamedInterval extends Interval {

    public final String name;
    public final long startTime;
    public final long endTime;

    public NamedInterval(String str, long j, long j2) {
        name = str;
        startTime = j;
        endTime = j2;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final long getEndTime() {
        return endTime;
    }

    @Override
    public final long getStartTime() {
        return startTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        boolean z = obj instanceof Interval;
        if (z) {
            Interval iv = (Interval) obj;
            String name = iv.getName();
            if (this.name.equals(name)) {
                long startTime = iv.getStartTime();
                if (this.startTime == startTime) {
                    long endTime = iv.getEndTime();
                    if (this.endTime == endTime) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = name.hashCode();
        hash = 1000003 * (hash ^ 1000003);
        long j = startTime;
        int partial = hash ^ (int) (j ^ (j >>> 32));
        int lower = partial * 1000003;
        long j2 = endTime;
        int partial2 = lower ^ (int) (j2 ^ (j2 >>> 32));
        return partial2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int seed = o_2.A();
        String a1 = seed * 4 % seed != 0 ? StringTable.decode(28, "!(/,$z&f,0;e=+3<93&48;l=%pqv!#! |.+\u007f") : "Ilwrif`od{{xLuw{nPau}fxud}\u007fsv'";
        String a2 = o_2.B(2, 2, a1);
        builder.append(a2).append(name);
        int s2 = o_2.A();
        String b1;
        if (s2 * 3 % s2 != 0) {
            b1 = Strings2.decode(120, 31, "ys9beay$=m\u007fp~s51*.7=i5,\u007fec+~+-n3'\"50mdz");
        } else {
            b1 = ",%~`\u007f|pFp}{e}5/$>\u000132!::25-?";
        }
        String b2 = o_2.B(2, 5, b1);
        builder.append(b2).append(startTime);
        int s3 = o_2.A();
        String chosen;
        if (s3 * 4 % s3 != 0) {
            chosen = StringTable.decode(4, "L{7|KBB9F^B>CZB\"");
        } else {
            chosen = "/,aqluw\u000191<2&7o^zq`}c!$\"f";
        }
        String b3 = o_2.B(5, 9, chosen);
        builder.append(b3).append(endTime).append("}");
        String s = builder.toString();
        return s;
    }

    public static final class Builder extends Interval.Spec {

        public String name;
        public Long startTime;
        public Long endTime;

        public final NamedInterval build() {
            String msg = "";
            String name = this.name;
            if (name == null) {
                StringBuilder builder = new StringBuilder("");
                int s = SeedSource.seed();
                String ma = s * 3 % s != 0 ? Strings2.decode(98, 76, "\t|b=&") : "\"8y+o:";
                msg = NameResolver.appendTo(74, 4, ma, builder);
            }
            Long startTime = this.startTime;
            if (startTime == null) {
                StringBuilder a1 = TextUtils2.newBuilder(msg);
                int s1 = SeedSource.seed();
                String req = s1 * 2 % s1 != 0 ? StringDecoder.decode(21, "+?*hyuv\u007fs!\"3\":") : "$.?-9<\rfdcrwxk7 \u00103=#ofisd";
                msg = NameResolver.appendTo(118, 6, req, a1);
            }
            Long endTime = this.endTime;
            if (endTime == null) {
                StringBuilder builder = TextUtils2.newBuilder(msg);
                int t = SeedSource.seed();
                String eh = t * 5 % t != 0 ? StringDecoder.decode(37, ";(&'odfoji-!6") : "#~>3z(\u000ef~#}y80Q%>\u007f2<n{-";
                msg = NameResolver.appendTo(39, 5, eh, builder);
            }
            boolean isEmpty = msg.isEmpty();
            if (!isEmpty) {
                StringBuilder check = new StringBuilder();
                int u = SeedSource.seed();
                String exMsg;
                if (u * 3 % u != 0) {
                    exMsg = StringTable.decode(21, "#$&;$.6/\"5-%.");
                } else {
                    exMsg = "N\u007fzo&,2(ik0!.(hd36+#/wwl\";\">";
                }
                String full = MessageFormatter.format(19, 5, exMsg, check, msg);
                throw new IllegalStateException(full);
            }
            String finalName = this.name;
            long st = startTime;
            long et = endTime;
            return new NamedInterval(finalName, st, et);
        }
    }
}
