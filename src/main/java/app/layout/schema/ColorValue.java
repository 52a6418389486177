package app.layout.schema;

/**
 * A colour in a layout or theme description: either a colour string (StringValue, parsed with
 * Color.parseColor) or a colour resource id (IntValue). ThemeApplier.resolveColor tells the two
 * apart by type; callers call no members on the interface itself.
 */
public interface ColorValue {
}
