package com.melrelia.wcs.stacker.bean.plcpacker;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Parameter;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * S7序列化工具，按PLC包装类（{@link PLCPackReader}）的地址表读写PLC
 * <p>
 * A packer keeps one {@link S7Variable} per field name. The entries come from the field
 * annotations and may be replaced by addresses loaded from the database (see
 * ConveyorLineDrive.initConveyorLineConnect), so this serializer reads and writes a packer through
 * that map rather than through the annotations alone. The transfer itself, one multi-item request
 * per call, is done by the library's own serializer. Objects that are not packers are handed to
 * the library's bean read/write unchanged.
 */
public class S7Serializer extends com.github.xingshuangs.iot.protocol.s7.serializer.S7Serializer {

    private final S7PLC s7PLC;

    public S7Serializer(S7PLC s7PLC) {
        super(s7PLC);
        this.s7PLC = s7PLC;
    }

    public static S7Serializer newInstance(S7PLC s7PLC) {
        return new S7Serializer(s7PLC);
    }

    public S7PLC getS7PLC() {
        return s7PLC;
    }

    /**
     * Reads a new instance of the class. A packer class is built with its no-argument constructor
     * and read through its own address map; any other class goes to the library.
     */
    @Override
    public <T> T read(Class<T> targetClass) {
        if (!PLCPackReader.class.isAssignableFrom(targetClass)) {
            return super.read(targetClass);
        }
        T target = createInstance(targetClass);
        readInto((PLCPackReader<?>) target, target);
        return target;
    }

    /**
     * Reads every mapped field of the packer from the PLC into the packer itself, which is
     * returned. If the packer is not an instance of its own type argument, a new instance of that
     * type is filled instead.
     */
    public <T> T read(PLCPackReader<T> packer) {
        Class<T> clazz = packer.clazz;
        T target = clazz.isInstance(packer) ? clazz.cast(packer) : createInstance(clazz);
        readInto(packer, target);
        return target;
    }

    /**
     * Writes every non-null mapped field of a packer at the address its map gives. Fields that
     * are null are left untouched in the PLC. Any other object goes to the library.
     */
    @Override
    public <T> void write(T targetBean) {
        if (!(targetBean instanceof PLCPackReader)) {
            super.write(targetBean);
            return;
        }
        PLCPackReader<?> packer = (PLCPackReader<?>) targetBean;
        List<S7Parameter> parameters = new ArrayList<>();
        try {
            for (Field field : mappedFields(packer)) {
                Object value = field.get(targetBean);
                if (value == null) {
                    continue;
                }
                S7Variable variable = packer.get(field.getName());
                parameters.add(new S7Parameter(variable.address(), variable.type(), variable.count(),
                        toS7Value(variable.type(), value)));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("PLC数据写入失败，无法读取属性值", e);
        }
        if (!parameters.isEmpty()) {
            super.write(parameters);
        }
    }

    private void readInto(PLCPackReader<?> packer, Object target) {
        List<Field> fields = mappedFields(packer);
        if (fields.isEmpty()) {
            return;
        }
        List<S7Parameter> parameters = new ArrayList<>(fields.size());
        for (Field field : fields) {
            S7Variable variable = packer.get(field.getName());
            parameters.add(new S7Parameter(variable.address(), variable.type(), variable.count()));
        }
        List<S7Parameter> result = super.read(parameters);
        try {
            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                field.set(target, toFieldValue(field.getType(), result.get(i).getValue()));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("PLC数据读取失败，无法写入属性值", e);
        }
    }

    /**
     * The instance fields declared by the packer's type argument that have an address in its map.
     */
    private static List<Field> mappedFields(PLCPackReader<?> packer) {
        List<Field> fields = new ArrayList<>();
        for (Field field : packer.clazz.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || packer.get(field.getName()) == null) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    private static <T> T createInstance(Class<T> clazz) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("无法创建PLC数据对象: " + clazz.getName(), e);
        }
    }

    /**
     * Brings a numeric value read from the PLC to the field's numeric type (for example an INT16
     * read into an Integer field). Other values are returned as they are.
     */
    private static Object toFieldValue(Class<?> fieldType, Object value) {
        if (!(value instanceof Number) || fieldType.isInstance(value)) {
            return value;
        }
        Number number = (Number) value;
        if (fieldType == Short.class || fieldType == short.class) {
            return number.shortValue();
        }
        if (fieldType == Integer.class || fieldType == int.class) {
            return number.intValue();
        }
        if (fieldType == Long.class || fieldType == long.class) {
            return number.longValue();
        }
        if (fieldType == Float.class || fieldType == float.class) {
            return number.floatValue();
        }
        if (fieldType == Double.class || fieldType == double.class) {
            return number.doubleValue();
        }
        return value;
    }

    /**
     * Brings a numeric field value to the Java type the library expects for the data type.
     */
    private static Object toS7Value(EDataType type, Object value) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        switch (type) {
            case INT16:
                return number.shortValue();
            case UINT16:
            case INT32:
                return number.intValue();
            case UINT32:
                return number.longValue();
            case FLOAT32:
                return number.floatValue();
            case FLOAT64:
                return number.doubleValue();
            default:
                return value;
        }
    }
}
