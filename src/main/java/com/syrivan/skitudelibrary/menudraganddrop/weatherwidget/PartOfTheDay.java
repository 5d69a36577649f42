/*
 * Maps a period string to a part-of-day status of 1, 2 or 3 by finding which key substring (morn,
 * after or night) appears earliest in it.
 */
package com.syrivan.skitudelibrary.menudraganddrop.weatherwidget;

import java.util.NoSuchElementException;

public enum PartOfTheDay {
    MORNING {
        @Override
        public String part() {
            return "morn";
        }

        @Override
        public int partStatus() {
            return 1;
        }
    },

    AFTERNOON {
        @Override
        public String part() {
            return "after";
        }

        @Override
        public int partStatus() {
            return 2;
        }
    },

    NIGHT {
        @Override
        public String part() {
            return "night";
        }

        @Override
        public int partStatus() {
            return 3;
        }
    };

    abstract public String part();

    abstract public int partStatus();

    /**
     * Matching is case-sensitive. A period containing none of the keys throws
     * NoSuchElementException, and a null period throws from indexOf. Example: "after-morn" has
     * after at 0 and morn at 6, so it returns 2. The keys start with different letters, so two of
     * them can never share an index.
     */
    static public int getPartStatus(String period) {

        int valor = Math.min(indexOrMax(period, MORNING),
                Math.min(indexOrMax(period, AFTERNOON), indexOrMax(period, NIGHT)));

        if (valor == period.indexOf(MORNING.part())) {
            return MORNING.partStatus();
        } else if (valor == period.indexOf(AFTERNOON.part())) {
            return AFTERNOON.partStatus();
        } else if (valor == period.indexOf(NIGHT.part())) {
            return NIGHT.partStatus();
        }

        throw new NoSuchElementException();
    }

    private static int indexOrMax(String period, PartOfTheDay part) {
        int index = period.indexOf(part.part());
        // Absent keys become Integer.MAX_VALUE so they can never win the minimum.
        return index < 0 ? Integer.MAX_VALUE : index;
    }

}
