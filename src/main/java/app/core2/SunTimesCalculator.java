package app.core2;

/**
 * Calculates, for a time and a position, the daily times at which the sun
 * is 6 degrees below the horizon.
 */
public final class SunTimesCalculator {

    public static SunTimesCalculator instance;

    public long sunrise, sunset;

    // 0 when the time lies between the two computed times, 1 otherwise
    public int result;

    public final void calculate(long timeInMillis, double latitude, double longitude) {
        final long epoch = 946728000000L; // 1-Jan-2000 12:00 UTC
        // days since the epoch
        final float J_day = (timeInMillis - epoch) / 8.64E07F;

        // obliquity of the ecliptic in radians
        final double Eps = 0.4092797040939331;
        // solar mean anomaly
        final float M = 6.24006f + 0.01720197f * J_day;

        // mean anomaly plus the equation of the center
        final double C = Math.sin(M) * 0.03341960161924362 + M
                       + Math.sin(2.0f * M) * 0.00034906598739326;

        // ecliptic longitude
        final double lambda = Math.sin(M * 3.0f) * 5.236000106378924e-06 + C + 1.796593063 + Math.PI;
        // solar transit
        final double lw = -longitude / 360.0;
        final double j_ratio = Math.round(J_day - 0.0009f - lw) + 0.0009f + lw;
        final double j_transit = j_ratio + 0.0053 * Math.sin(M) - 0.0069 * Math.sin(2 * lambda);
        // solar declination
        final double declination = Math.asin(Math.sin(lambda) * Math.sin(Eps));
        // hour angle, for the sun 6 degrees below the horizon
        final double latRad = latitude * 0.01745329238474369;
        double hourAngle = (Math.sin(-0.10471975803375244) - Math.sin(latRad) * Math.sin(declination))
                         / (Math.cos(latRad) * Math.cos(declination));

        if (hourAngle >= 1) {
            result = 1;
            sunrise = -1;
            sunset = -1;
            return;
        }

        if (hourAngle <= -1) {
            result = 0;
            sunrise = -1;
            sunset = -1;
            return;
        }

        hourAngle = (float) (Math.acos(hourAngle) / 6.283185307179586);
        sunrise = epoch + Math.round((j_transit - hourAngle) * 8.64E07);
        sunset = epoch + Math.round((j_transit + hourAngle) * 8.64E07);
        result = sunrise < timeInMillis && sunset > timeInMillis ? 0 : 1;
    }
}
