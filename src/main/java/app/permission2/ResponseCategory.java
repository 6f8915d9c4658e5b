/*
 * Buckets a response code into a numeric category fixed at construction: 408, 504 and -46 give 2,
 * -45 gives 1, and every other code gives 3.
 */
package app.permission2;

public final class ResponseCategory {

    public final int code;
    public final int category;

    public ResponseCategory(final int code) {

        this.code = code;
        int _category;

        switch (code) {

            case 408:
            case 504:

            case -46: {

                _category = 2;
                break;
            }

            case -45: {

                _category = 1;
                break;
            }

            default: {

                _category = 3;
                break;
            }
        }

        category = _category;
    }
}
