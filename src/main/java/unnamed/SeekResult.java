/*
 * Holds a day or night state together with sunrise and sunset times on the same millisecond scale
 * as the timeMilis passed in. calculate() fills all three from a latitude, a longitude and a
 * moment, using a solar-position approximation. State 0 means the moment lies between sunrise and
 * sunset, and 1 means it does not. Times of -1 mean no rise or set was found for that day. The two
 * static presets both carry state -3.
 */
package unnamed;

public final class SeekResult {

    public static SeekResult current;
    public static final SeekResult NO_DATA = new SeekResult(-3, -9223372036854775807L, -1L);
    public static final SeekResult DEFAULT_TIMES = new SeekResult(-3, -9223372036854775807L, -1L);
    public int state;
    public long sunrise;
    public long sunset;

    public SeekResult(int state, long sunrise, long sunset) {
        this.state = state;
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    /** Computes the day/night state and both event times for the given location and moment. */
    public void calculate(double latitude, double longitude, long timeMilis) {
        // days is the number of fractional days since a fixed reference instant, stored as a
        // float; 86400000 is the number of milliseconds in a day.
        float days = (timeMilis - 946728000000L) / 86400000.0f;
        float meanAnomaly = 0.01720197f * days + 6.24006f;
        // Adds three sine correction terms of meanAnomaly, then two constant offsets.
        double eclipticLongitude =  meanAnomaly + 0.03341960161924362 * Math.sin(meanAnomaly);
        eclipticLongitude += 0.00034906598739326 * Math.sin(2.0f * meanAnomaly);
        eclipticLongitude += 5.236000106378924E-6 * Math.sin(3.0f * meanAnomaly);
        eclipticLongitude += 1.796593063;
        eclipticLongitude += 3.141592653589793;
        // lw is the negated longitude as a fraction of a full turn. For example, longitude 90
        // gives −0.25.
        double lw = -longitude / 360.0;
        // jTransit is the rounded day count shifted by lw, then corrected by two sine terms. It
        // stays in days since the reference instant.
        double jTransit = Math.round(days - 9.0E-4f - lw) + 9.0E-4f + lw;
        jTransit = jTransit + 0.0053 * Math.sin(meanAnomaly);
        jTransit += -0.0069 * Math.sin(2.0 * eclipticLongitude);
        double eclSinDeclination = Math.sin(eclipticLongitude) * Math.sin(0.4092797040939331);
        double declination = Math.asin(eclSinDeclination);
        double hourAngleNum = Math.sin(-0.10471975803375244);
        // hourAngle ends up holding the cosine passed to acos below. Values at or beyond ±1 have
        // no acos solution.
        double hourAngle = hourAngleNum - Math.sin(latitude * 0.01745329238474369) * Math.sin(declination);
        hourAngle /= Math.cos(latitude * 0.01745329238474369) * Math.cos(declination);
        // A value of 1 or more gives night (state 1) with no times. A value of −1 or less gives
        // day (state 0) with no times.
        if (hourAngle >= 1.0) {
            state = 1;
            sunrise = -1;
            sunset = -1;
        } else if (hourAngle <= -1.0) {
            state = 0;
            sunrise = -1;
            sunset = -1;
        } else {
            // hour is half the daylight span as a fraction of a day. For example, hourAngle 0
            // gives acos 0 = π/2, so hour is 0.25, which puts the two times 6 hours either side of
            // transit.
            double hour = (float) (Math.acos(hourAngle) / 6.283185307179586);
            // Converts from days back to milliseconds and adds the same reference offset used for
            // days above.
            sunrise = Math.round((jTransit - hour) * 86400000.0) + 946728000000L;
            sunset = Math.round((jTransit + hour) * 86400000.0) + 946728000000L;
            // State 0 only when now lies after sunrise and before sunset.
            if (sunrise < timeMilis && sunset > timeMilis) {
                state = 0;
            } else {
                state = 1;
            }
        }
    }

    public SeekResult() {}
}
