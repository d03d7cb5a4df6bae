// Stand-in for the vendor's pick-to-light SDK (package RYB); the real SDK is not available here.
// Only what the program calls is present, plus a constructor for the stand-in's own press.
package RYB;

/**
 * One press on a tag. Its value has the form {@code IP-TAG:a-b-c-QTY}: the cabinet address and
 * the tag address before the ':', and after it four '-' separated fields of which the fourth is
 * the quantity shown on the tag.
 */
public class TagEvent {

    private final String tagValue;

    public TagEvent(String tagValue) {
        this.tagValue = tagValue;
    }

    public String GetTagValue() {
        return tagValue;
    }

    @Override
    public String toString() {
        return "TagEvent(" + tagValue + ")";
    }
}
