package adapter;

/**
 * A list item that tells a multi-type adapter which view type it takes.
 */
public interface MultiItemEntity {
    int getItemType();
}
