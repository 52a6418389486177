package valbevel.databinding.recycler

@ItemDsl
public sealed interface Item {
    public val layout: Int

    @ItemDsl
    public data class Data<T>(
            public val data: T,
            public override val layout: Int,
            public val isClickable: Boolean = true,
            public val diffId: Any? = null,
            public val diffContent: Any? = null
    ) : Item {

        // Allow comparing Item.Data with any: if Any is Item.Data, compare .data, layout and isClickable, if it's anything else
        // just compare with .data
        public override fun equals(other: Any?): Boolean {
            // Data, layout and isClickable take part: diffId and diffContent are ignored, and a
            // Data also equals a bare value equal to its data.
            return if (other is Data<*>) other.data == this.data && other.layout == this.layout &&
                    other.isClickable == this.isClickable else other == this.data
        }

        public override fun hashCode(): Int {
            var result = layout
            result = 31 * result + isClickable.hashCode()
            // Example: layout 5, clickable (true hashes to 1231) and null data give (31*5 +
            // 1231)*31 = 42966.
            result = 31 * result + (data?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "Data(data=$data, layout=$layout, isClickable=$isClickable, diffId=$diffId, diffContent=$diffContent)"
        }
    }

    @ItemDsl
    public data class Layout(public override val layout: Int) : Item

    @ItemDsl
    public data class Space(public val height: Int) : Item {
        /**
         * The layout is fixed, so only height tells two spaces apart.
         */
        public override val layout: Int get() = R.layout.item_recycler_space
    }
}
