/*
 * Reads and writes single PLC variables described by annotated fields of the type argument T, over
 * the Siemens S7 protocol. A getter method reference names a field, which getFieldName turns into
 * a property name. Its S7Variable annotation gives the address and data type, getRead picks the
 * matching S7PLC read method, and setField stores the value into this object by reflection.
 * getFieldsFromS7 instead reads the whole class at once through S7Serializer and copies it onto
 * this object. It also implements PLCStationStatus with default answers, so a subclass overrides
 * only what its station supports. It keeps a status message that clears itself three seconds after
 * it is set.
 */
package com.melrelia.wcs.stacker.bean.station;

import com.baomidou.mybatisplus.core.toolkit.LambdaUtils;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.core.toolkit.support.LambdaMeta;
import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Serializer;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Warning;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;

import org.apache.ibatis.reflection.property.PropertyNamer;
import org.springframework.beans.BeanUtils;

public class PLCStationPackReader<T> implements PLCStationStatus {

    /**
     * Volatile so that getMsg, which takes no lock, sees the latest text set by mesMsg or by its
     * clearing thread.
     */
    private volatile String msg="";

    /**
     * Counts mesMsg calls and is read and written only inside synchronized (this). A clearing
     * thread compares it with the value it captured to tell whether a newer message has replaced
     * its own.
     */
    private long msgSeq;

    /**
     * Does not lock or advance msgSeq, so a message set here can still be cleared by a timer that
     * mesMsg started earlier.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    // 通过构造方法获取泛型类的class对象
    protected Class<T> clazz;

    /**
     * Finds T from the generic superclass of the runtime class, so the object must be built from a
     * subclass that names a concrete class, as in class X extends PLCStationPackReader<X>. Without
     * that, the cast to ParameterizedType fails.
     */
    public PLCStationPackReader() {
        // 1.获取父类的泛型Type对象
        Type genericType = getClass().getGenericSuperclass();
        // 2.获取其中的泛型信息, 因为可能有多个泛型,所以返回的是数组
        Type[] actualTypeArguments = ((ParameterizedType) genericType).getActualTypeArguments();
        // 3.取出下标为0的元素(该元素就是我们在使用泛型父类的时候在<>中指定的泛型信息)
        Type actualType = actualTypeArguments[0];
        try {
            // getTypeName must be a loadable class name. If it is not, the stack trace is printed
            // and clazz stays null, so every later field lookup fails.
            clazz = (Class<T>) Class.forName(actualType.getTypeName());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the getter reference into a property name and returns the address in that field's
     * S7Variable annotation.
     */
    public String getAddress(SFunction<T, ?> fieldFunc) {

        return getAddress(getFieldName(fieldFunc));
    }

    /**
     * Picks the read method from the field's annotated data type, then reads the PLC and stores
     * the value into the same field of this object.
     */
    public void setField(S7PLC s7PLC, SFunction<T, ?> fieldFunc) {
        String fieldName = getFieldName(fieldFunc);
        setField(getRead(s7PLC,fieldName), fieldName);
    }

    /**
     * Takes a caller-supplied read function instead of deriving one from the annotation, for
     * example to read from a cache or a test source.
     */
    public void setField(Function<String, ?> read, SFunction<T, ?> fieldFunc) {
        setField(read, getFieldName(fieldFunc));
    }

    /**
     * Reads the field's current value from the PLC and returns it without storing it in this
     * object.
     */
    public <M> M getFieldFromS7PLC(S7PLC s7PLC, SFunction<T, M> fieldFunc) {
        String fieldName = getFieldName(fieldFunc);
        return getFieldFromS7PLC(getRead(s7PLC,fieldName), fieldName);
    }

    public boolean sendFieldFromS7PLC(S7PLC s7PLC, SFunction<T, Boolean> fieldFunc, boolean res) {
        String fieldName = getFieldName(fieldFunc);
        String address = getAddress(fieldName);
        // Only the write is inside the try, so a failure writing to the PLC gives false. A missing
        // field or annotation already threw from getAddress above.
        try {
            s7PLC.writeBoolean(address, res);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Applies read to the field's annotated address. M is whatever type read produces.
     */
    private <M> M getFieldFromS7PLC(Function<String, M> read, String fieldName) {
        return read.apply(getAddress(fieldName));
    }

    /**
     * Builds a function from an address to a value for a field of clazz. getDeclaredField sees
     * only fields declared on clazz itself, not inherited ones.
     */
    public <M> Function<String, M> getRead(S7PLC s7PLC, String fieldName) {
        try {
            Field declaredField = clazz.getDeclaredField(fieldName);
            S7Variable s7Variable = declaredField.getAnnotation(S7Variable.class);
            if (s7Variable == null) {
                throw new RuntimeException("未获取到PLC的 " + fieldName + " 的 s7Variable 注解");
            }
            EDataType type = s7Variable.type();
            Function<String, ?> read = null;
            // Handles only BOOL, INT16, INT32 and STRING. Any other annotated type leaves read
            // null and leads to the exception below.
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
            }
            if (read == null) {
                throw new RuntimeException("未获取到PLC的 " + fieldName + " 的 EDataType");
            }
            // The cast is unchecked, so the caller's M must match the return type of the chosen
            // S7PLC read method. Otherwise a ClassCastException appears where the value is used.
            return (Function<String, M>) read;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException("未获取到PLC的 \"" + fieldName + "\" 属性");
        }
    }

    /**
     * Both a missing field and a field without S7Variable throw RuntimeException, so callers learn
     * of a wrong mapping at once.
     */
    public String getAddress(String fieldName) {
        try {
            Field declaredField = clazz.getDeclaredField(fieldName);
            S7Variable s7Variable = declaredField.getAnnotation(S7Variable.class);
            if (s7Variable == null) {
                throw new RuntimeException("未获取到PLC的 s7Variable 注解");
            }
            return s7Variable.address();
        } catch (NoSuchFieldException e) {
            throw new RuntimeException("未获取到PLC的 \"" + fieldName + "\" 属性");
        }
    }


    public String getWarning(SFunction<T, ?> fieldFunc) {
        return getWarning(getFieldName(fieldFunc));
    }

    /**
     * Unlike getAddress, this returns null instead of throwing when the field is missing, has no
     * S7Warning, or its value array is empty. Otherwise it returns the first value.
     */
    public String getWarning(String fieldName) {
        try {
            Field declaredField = clazz.getDeclaredField(fieldName);
            S7Warning s7Warning = declaredField.getAnnotation(S7Warning.class);
            return s7Warning == null ? null : Arrays.stream(s7Warning.value()).findFirst().orElse(null);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /**
     * Same lookup as the name-based version but for an already resolved Field, for example while
     * looping over clazz.getDeclaredFields().
     */
    public String getWarning(Field declaredField) {
        S7Warning s7Warning = declaredField.getAnnotation(S7Warning.class);
        return s7Warning == null ? null : Arrays.stream(s7Warning.value()).findFirst().orElse(null);
    }

    /**
     * Writes the value onto this object, so this must be an instance of clazz. Field.set throws
     * IllegalArgumentException, which is not caught here, when it is not or when the value type
     * does not fit the field.
     */
    public void setField(Function<String, ?> read, String fieldName) {
        try {
            Field declaredField = clazz.getDeclaredField(fieldName);
            // Needed because the annotated fields may be private.
            declaredField.setAccessible(true);
            declaredField.set(this, read.apply(getAddress(fieldName)));
        } catch (NoSuchFieldException e) {
            throw new RuntimeException("未获取到PLC的 \"" + fieldName + "\" 属性");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("PLC的 \"" + fieldName + "\" 属性 注入失败");
        }
    }

    private String getFieldName(SFunction<T, ?> fieldFunc) {
        LambdaMeta resolve = LambdaUtils.extract(fieldFunc);
        // MyBatis PropertyNamer strips the get, is or set prefix and lowercases the next letter.
        // For example, a reference named getTaskState gives taskState, and a name without one of
        // these prefixes throws.
        return PropertyNamer.methodToProperty(resolve.getImplMethodName());
    }

    /**
     * 从S7中获取全部的字段
     *
     * @param s7Serializer s7Serializer
     */
    public void getFieldsFromS7(S7Serializer s7Serializer) {
        // S7Serializer builds a new T filled from the addresses in its S7Variable annotations.
        T currentRead = s7Serializer.read(clazz);
        // Spring copies each property of the fresh read that has a getter onto a same-named
        // property of this object that has a setter. Fields without accessors are skipped.
        BeanUtils.copyProperties(currentRead, this);
    }

    /**
     * Shows msg for three seconds and then clears it, unless a newer mesMsg call has replaced it.
     * For example, a call at 0 s gets seq 1 and a call at 1 s gets seq 2. At 3 s the first timer
     * sees 2 ≠ 1 and leaves the text, and at 4 s the second timer clears it.
     */
    public void mesMsg(String msg){
        final long seq;
        synchronized (this) {
            setMsg(msg);
            // The message and sequence change together under the lock, so a clearing thread never
            // sees a new text with an old number.
            seq = ++msgSeq;
        }
        // Each call starts a new thread. If it is interrupted while sleeping, it throws and the
        // message is not cleared.
        new Thread(()->{
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            synchronized (this) {
                // Clears only when no later mesMsg call has advanced the counter.
                if (msgSeq == seq) {
                    setMsg("");
                }
            }
        }).start();
    }

    /**
     * The default has no station name, so a subclass must override this for a non-null name.
     */
    @Override
    public String getName() {
        return null;
    }

    /**
     * By default every door, access, load and vehicle state query, and every send method below,
     * returns false, meaning not met or not sent. A station must override whichever of these it
     * uses.
     */
    @Override
    public boolean stationDoorOPen(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean stationDoorOPenReal(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean stationDoorOPenPull(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean stationDoorOPenTake(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean stationAccessScan(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean stationAccessXz(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean stationAccessXzSh(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean stationAccessSc(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean stationAccessScSh(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean stationAccessDS(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean stationAccessXj(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean stationLoadSldOk(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean stationLoadHaveBox(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean stationLoadBack(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean threeCarResOK(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean threeCarJinOK(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean threeCarQiMiOK(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean threeGDOK(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationAccessXz(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationAccessXzSh(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationAccessSc(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationAccessSh(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationAccessQGDS(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationAccessQGXJ(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationStart(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationReStart(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationStop(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationDoorUp(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationDoorLow(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationLoadLow(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationLoadStop(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationLoadSLD(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationLoadHYD(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationLoadCQ(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationLoadXQ(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationLoadShelfStart(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendStationLoadShelfStop(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendThreeStationUp(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendThreeStationLow(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendThreeStationKPS(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendThreeStationKPJ(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendThreeStationSQ(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean sendThreeStationKXQ(S7PLC s7PLC) {
        return false;
    }

    /**
     * These six checks answer true by default, so callers treat them as passed at stations that do
     * not override them.
     */
    @Override
    public boolean stationKPJ(S7PLC s7PLC) {
        return true;
    }

    @Override
    public boolean stationKPS(S7PLC s7PLC) {
        return true;
    }

    @Override
    public boolean stationSQ(S7PLC s7PLC) {
        return true;
    }

    @Override
    public boolean stationXQ(S7PLC s7PLC) {
        return true;
    }

    @Override
    public boolean stationKpCheck(S7PLC s7PLC) {
        return true;
    }

    @Override
    public boolean stationQMCheck(S7PLC s7PLC) {
        return true;
    }

    /**
     * The take and pull sensors, start and restart checks default to false.
     */
    @Override
    public boolean canTake(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean canPull(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean startCheck(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean restartCheck(S7PLC s7PLC) {
        return false;
    }

    /**
     * The five monitoring methods are empty by default. They never submit autoCheck to the given
     * pool, so no background check runs unless a subclass supplies one.
     */
    @Override
    public void autoDoorCheck(ExecutorService checkThreadPool, Callable<Boolean> autoCheck, String station) {

    }

    @Override
    public void qiMiCheck(ExecutorService threadPool, Callable<Boolean> autoCheck, String station) {

    }

    @Override
    public void kaPanCheck(ExecutorService threadPool, Callable<Boolean> autoCheck, String station) {

    }

    @Override
    public void originPointCheck(ExecutorService executorService, Callable<Boolean> autoCheck, String station) {

    }

    @Override
    public void shelfDoorCheck(ExecutorService checkThreadPool, Callable<Boolean> autoCheck, String name) {

    }

    /**
     * The four light switches default to false, meaning the command was not sent.
     */
    @Override
    public boolean openUpLight(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean openDownLight(S7PLC s7PLC) {
        return false;
    }
    @Override
    public boolean closeUpLight(S7PLC s7PLC) {
        return false;
    }

    @Override
    public boolean closeDownLight(S7PLC s7PLC) {
        return false;
    }

    /**
     * Default shelf door state is false.
     */
    @Override
    public boolean shelfDoorCheck(S7PLC s7PLC) {
        return false;
    }

    /**
     * Reads the volatile field without locking, so the text may be cleared a moment after it is
     * returned.
     */
    public String getMsg() {
        return msg;
    }
}
