package schema;

import java.io.IOException;

/**
 * Receives the values of fields, each identified by a {@link FieldDescriptor}.
 */
public interface FieldValueWriter {

    /**
     * Writes an object value of a field.
     *
     * @param field the descriptor of the field
     * @param value the value of the field
     * @return a writer
     */
    FieldValueWriter writeObject(FieldDescriptor field, Object value) throws IOException;

    /**
     * Writes a long value of a field.
     *
     * @param field the descriptor of the field
     * @param value the value of the field
     * @return a writer
     */
    FieldValueWriter writeLong(FieldDescriptor field, long value) throws IOException;

    /**
     * Writes an int value of a field.
     *
     * @param field the descriptor of the field
     * @param value the value of the field
     * @return a writer
     */
    FieldValueWriter writeInt(FieldDescriptor field, int value) throws IOException;

    /**
     * Writes a boolean value of a field.
     *
     * @param field the descriptor of the field
     * @param value the value of the field
     * @return a writer
     */
    FieldValueWriter writeBoolean(FieldDescriptor field, boolean value) throws IOException;

}
