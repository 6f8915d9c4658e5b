/*
 * Integer angle helpers in degrees: snapRotation either rounds the current angle to a quarter turn
 * or hands back the target, and computeAngle adds or subtracts a step count from a base angle
 * depending on direction and reduces the result with % 360.
 */
package com.telrofen.welcome_sdk.commons.utils;

public final class RotationUtils {
    private static int flagA = 0;
    private static int flagB = 1;

    public static int snapRotation(int current, int target) {
        int i = flagB + 113;
        flagA = i % 128;

        boolean shouldSnap = true;
        boolean startCheck;
        if (i % 2 != 0) {
            try {
                int result = 66 / 0;
                startCheck = (target == -1);
            } catch (Throwable th) {
                throw th;
            }
        } else {
            startCheck = (target == -1);
        }

        // A target of -1 skips this comparison so current is snapped; otherwise a shortest
        // distance under 50 degrees returns target as given.
        if (!startCheck) {
            int angleDiff = Math.abs(current - target);
            // Shortest way round the circle: current 350 and target 10 give a raw difference of
            // 340 and a minimum of 20, which is under 50.
            int minDiff = Math.min(angleDiff, 360 - angleDiff);

            if (minDiff >= 50) {
                int i3 = flagB + 19;
                flagA = i3 % 128;
                if (i3 % 2 != 0) {
                    shouldSnap = false;
                }
            } else {
                int i5 = flagB + 15;
                flagA = i5 % 128;
                int i6 = i5 % 2;
                shouldSnap = false;
            }
        }

        // Round to the nearest multiple of 90 degrees
        if (shouldSnap) {
            // Adding 45 before integer division rounds half up: current 130 gives 175 / 90 = 1, so
            // 90; current 320 gives 365 / 90 = 4, so 360, which % 360 turns into 0.
            return (current + 45) / 90 * 90 % 360;
        }

        return target;
    }

    public static int computeAngle(int baseAngle, int direction, int steps) {
        int counter = flagA;
        int i6 = counter + 15;
        flagB = i6 % 128;
        int i7 = i6 % 2;
        int result;
        if (direction != 1) {
            // Base 350 with 20 steps gives 370, reduced to 10; a negative sum keeps a negative
            // remainder under Java's %.
            result = baseAngle + steps;
        } else {
            counter += 7;
            flagB = counter % 128;
            if (counter % 2 == 0) {
                return (baseAngle << steps) * 8691 / 13251;
            }
            // Adding 360 keeps small differences positive: base 10 minus 30 steps gives 340.
            result = baseAngle - steps + 360;
        }

        int normalized = result % 360;

        return normalized;
    }
}
