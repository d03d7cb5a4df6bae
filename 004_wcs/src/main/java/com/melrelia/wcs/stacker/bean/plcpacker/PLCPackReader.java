/*
 * Subclasses bind each field name of a bean type T to an S7Variable descriptor (address, data
 * type, count) and read single fields from an S7PLC by passing a getter method reference.
 * Construction first resolves T from the subclass's generic superclass and seeds one entry per
 * declared field from its annotation. Then it overlays a caller-supplied map, so supplied
 * descriptors replace annotated ones with the same name. A read turns the method reference into a
 * property name, looks up its descriptor and applies a reader chosen by EDataType;
 * createAnnotationProxy builds descriptors at runtime for such overlay maps.
 */
package com.melrelia.wcs.stacker.bean.plcpacker;

import com.baomidou.mybatisplus.core.toolkit.LambdaUtils;
import com.baomidou.mybatisplus.core.toolkit.support.LambdaMeta;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.apache.ibatis.reflection.property.PropertyNamer;
import org.springframework.beans.BeanUtils;

/**
 * PLC包装类
 */
public abstract class PLCPackReader<T> extends HashMap<String, S7Variable> {
    private static final long serialVersionUID = -3934671304232858719L;
    /**
     * The runtime class of T, resolved once in the private constructor.
     */
    protected Class<T> clazz;

    private PLCPackReader() {
        // This works only when the concrete class extends PLCPackReader with a concrete type
        // argument; a raw subclass makes the ParameterizedType cast fail.
        final Type genericType = this.getClass().getGenericSuperclass();
        // 取父类的泛型参数类型
        final Type[] actualTypeArguments = ((ParameterizedType) genericType).getActualTypeArguments();
        // 第一个实际类型参数即 T
        final Type actualType = actualTypeArguments[0];
        try {
            clazz = (Class<T>) Class.forName(actualType.getTypeName());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        final Field[] declaredFields = clazz.getDeclaredFields();
        for (Field declaredField : declaredFields) {
            // Fields without an S7Variable annotation are stored with a null value, so every
            // lookup for them later throws the "注解" RuntimeException unless the overlay map
            // supplies a descriptor.
            put(declaredField.getName(), declaredField.getAnnotation(S7Variable.class));
        }
    }

    public PLCPackReader(Map<String, S7Variable> dbAddress) {
        this();
        if (dbAddress != null) {
            putAll(dbAddress);
        }
    }

    public String getAddress(SFunction<T, ?> fieldFunc) {
        return getAddress(getFieldName(fieldFunc));
    }


    public <M> M getFieldFromS7PLC(S7PLC s7PLC, SFunction<T, M> fieldFunc) {
        String fieldName = getFieldName(fieldFunc);
        // STRING fields read count raw bytes and decode them with the platform default charset,
        // then trim padding; every other type goes through getRead.
        if (EDataType.STRING.equals(getType(fieldName))) {
            return (M) new String(s7PLC.readByte(getAddress(fieldName), getCount(fieldName))).trim();
        }
        return getFieldFromS7PLC(this.getRead(s7PLC, fieldName), fieldName);
    }

    public String getFieldInfo(S7PLC s7PLC, SFunction<T, ?> fieldFunc) {
        String fieldName = getFieldName(fieldFunc);
        // Produces "name : address -> value" followed by a tab, and reads the PLC once per call.
        return fieldName + " : " + getAddress(fieldName) + " -> " + getFieldFromS7PLC(s7PLC, fieldFunc) + " \t";
    }

    private <M> M getFieldFromS7PLC(Function<String, M> read, String fieldName) {
        return read.apply(getAddress(fieldName));
    }

    private EDataType getType(String fieldName) {
        S7Variable s7Variable = this.get(fieldName);
        if (s7Variable == null) {
            throw new RuntimeException("未获取到PLC的 " + fieldName + " 的 s7Variable 注解");
        }
        return s7Variable.type();
    }

    @SuppressWarnings("unchecked")
    public <M> Function<String, M> getRead(final S7PLC s7PLC, String fieldName) {
        S7Variable s7Variable = this.get(fieldName);
        if (s7Variable == null) {
            throw new RuntimeException("未获取到PLC的 " + fieldName + " 的 s7Variable 注解");
        }
        EDataType type = s7Variable.type();
        Function<String, ?> read = null;
        // Only BOOL, INT16, INT32 and STRING have readers; any other EDataType leaves read null
        // and throws below.
        switch (type) {
            case BOOL:
                read = s7PLC::readBoolean;
                break;
            case INT16:
                read = s7PLC::readInt16;
                break;
            case INT32:
                read = s7PLC::readInt32;
                break;
            case STRING:
                read = s7PLC::readString;
                break;
            default:
                break;
        }
        if (read == null) {
            throw new RuntimeException("未获取到PLC的 " + fieldName + " 的 EDataType");
        }
        // Unchecked cast: the caller's M must match what the chosen reader returns, for example
        // Boolean for BOOL, or a ClassCastException appears where the value is used.
        return (Function<String, M>) read;
    }

    public String getAddress(String fieldName) {
        S7Variable s7Variable = this.get(fieldName);
        if (s7Variable == null) {
            throw new RuntimeException("未获取到PLC的 \"" + fieldName + "\" 的 s7Variable 注解");
        }
        return s7Variable.address();
    }

    public int getCount(String fieldName) {
        S7Variable s7Variable = this.get(fieldName);
        if (s7Variable == null) {
            throw new RuntimeException("未获取到PLC的 \"" + fieldName + "\" 的 s7Variable 注解");
        }
        return s7Variable.count();
    }

    public String getWarning(Field declaredField) {
        S7Warning s7Warning = declaredField.getAnnotation(S7Warning.class);
        // Returns the first entry of the field's S7Warning values, or null when the annotation is
        // missing or its array is empty.
        return s7Warning == null ?
                null
                :
                Arrays.stream(s7Warning.value())
                        .findFirst()
                        .orElse(null);
    }

    private String getFieldName(SFunction<T, ?> fieldFunc) {
        // The SFunction is a serializable lambda, which lets its implementing method be recovered;
        // PropertyNamer turns a getter name such as getTaskNo into taskNo, the key used in this
        // map.
        LambdaMeta meta = LambdaUtils.extract(fieldFunc);
        return PropertyNamer.methodToProperty(meta.getImplMethodName());
    }

    public void getFieldsFromS7(S7Serializer s7Serializer) {
        final T currentRead = (T) s7Serializer.read(this);
        // Copies the bean properties of the read result onto this object's matching writable
        // properties.
        BeanUtils.copyProperties(currentRead, this);
    }

    /**
     * 工厂方法，用于创建{@link S7Variable}注解的动态代理实现。
     * 该方法接受三个参数：
     * - address：表示PLC地址的字符串。
     * - type：表示数据类型的{@link EDataType}枚举值。
     * - count：表示数据数量的整数。
     * 通过动态代理实现，创建{@link S7Variable}注解的实例，并根据传入的参数设置相应的字段值。
     *
     * @param address PLC地址
     * @param type    数据类型
     * @param count   数据数量
     * @return S7Variable 注解的实例
     */
    public static S7Variable createAnnotationProxy(String address, EDataType type, int count) {
        return (S7Variable) Proxy.newProxyInstance(
                PLCPackReader.class.getClassLoader(),
                new Class[]{S7Variable.class},
                (proxy, method, args) -> {
                    // The handler answers only these three accessor names; any other method
                    // invoked on the proxy returns null.
                    switch (method.getName()) {
                        case "address":
                            return address;
                        case "type":
                            return type;
                        case "count":
                            return count;
                        default:
                            return null;
                    }
                }
        );
    }
}
