package valbevel.databinding.recycler;

public final class R {
    private R() {
    }

    public static final class color {
        public static int ardf_recyclerview_divider_color = 2131099677;

        private color() {
        }
    }

    public static final class dimen {
        public static int ardf_recyclerview_divider_size = 2131165267;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int recyclerview_divider = 2131231248;

        private drawable() {
        }
    }

    public static final class layout {
        public static int base_item = 2131624022;
        public static int item_recycler_space = 2131624201;

        private layout() {
        }
    }
}
