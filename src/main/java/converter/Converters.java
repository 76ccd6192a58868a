package converter;

/**
 * Type converters of AppDatabase (@TypeConverters). Every column of its tables maps straight to a
 * string, number or boolean field, so there is nothing to convert: the DAO implementations list no
 * required converters (getRequiredConverters returns an empty list).
 */
public class Converters {
}
