package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.protocol.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Warning;

import java.io.Serializable;

public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    /**
     * The address form DB<block>.DBX<byte>.<bit> means block 803, byte 4, bit 4. Bits run from 0
     * to 7 within a byte, so after bit 7 the next field moves to bit 0 of the following byte. The
     * alarm number in each field name follows from its bit position as 8101 + 8 × byte + bit. Here
     * that is 8101 + 32 + 4 = 8137. A field added or moved later should keep its number matched to
     * its address, so the name and the bit it reads stay in step.
     */
    @S7Variable(address = "DB803.DBX4.4", type = EDataType.BOOL)
    @S7Warning("F8137_堆垛机备用")
    private boolean aL8137_SYS_Spare;

    /**
     * Spare bits 4.5 to 4.7 are still mapped. Every field states its own address, so removing one
     * of them does not shift the fields after it.
     */
    @S7Variable(address = "DB803.DBX4.5", type = EDataType.BOOL)
    @S7Warning("F8138_堆垛机备用")
    private boolean aL8138_SYS_Spare;

    @S7Variable(address = "DB803.DBX4.6", type = EDataType.BOOL)
    @S7Warning("F8139_堆垛机备用")
    private boolean aL8139_SYS_Spare;

    @S7Variable(address = "DB803.DBX4.7", type = EDataType.BOOL)
    @S7Warning("F8140_堆垛机备用")
    private boolean aL8140_SYS_Spare;

    /**
     * The emergency stop inputs F8141 to F8149 take up all eight bits of byte 5 and then continue
     * into byte 6, bit 0. That makes nine fields in a row.
     */
    @S7Variable(address = "DB803.5", type = EDataType.BOOL)
    @S7Warning("F8141_EZ01_急停在操作盒")
    private boolean aL8141_SYS_R_01Pressed;

    /**
     * Byte 5, bit 1 gives 8101 + 40 + 1 = 8142.
     */
    @S7Variable(address = "DB803.DBX5.1", type = EDataType.BOOL)
    @S7Warning("F8142_EZ01_急停在柜门")
    private boolean aL8142_SYS_R_02Pressed;

    @S7Variable(address = "DB803.DBX5.2", type = EDataType.BOOL)
    @S7Warning("F8143_EZ01_急停在安全钳")
    private boolean aL8143_SYS_R_03Pressed;

    @S7Variable(address = "DB803.DBX5.3", type = EDataType.BOOL)
    @S7Warning("F8144_EZ01_急停在断链保护1")
    private boolean aL8144_SYS_R_04Pressed;

    @S7Variable(address = "DB803.DBX5.4", type = EDataType.BOOL)
    @S7Warning("F8145_EZ01_急停在断链保护2")
    private boolean aL8145_SYS_R_05Pressed;

    @S7Variable(address = "DB803.DBX5.5", type = EDataType.BOOL)
    @S7Warning("F8146_EZ01_急停在光通讯断开")
    private boolean aL8146_SYS_R_06Pressed;

    @S7Variable(address = "DB803.DBX5.6", type = EDataType.BOOL)
    @S7Warning("F8147_EZ01_急停在xxx")
    private boolean aL8147_SYS_R_07Pressed;

    @S7Variable(address = "DB803.DBX5.7", type = EDataType.BOOL)
    @S7Warning("F8148_EZ01_急停在xxx")
    private boolean aL8148_SYS_R_08Pressed;

    @S7Variable(address = "DB803.6", type = EDataType.BOOL)
    @S7Warning("F8150_EZ01_急停在xxx")
    private boolean aL8149_SYS_R_09Pressed;

    /**
     * Byte 6, bits 1 to 5 carry alarms 8150 to 8154. For example, bit 1 gives 8101 + 48 + 1 =
     * 8150. No field in this class reads bits 6.6 or 6.7.
     */
    @S7Variable(address = "DB803.DBX6.1", type = EDataType.BOOL)
    @S7Warning("F8150_3P_供电组被接触器粘连故障禁止")
    private boolean aL8150_SYS_R_3P_InhibitedFault;

    @S7Variable(address = "DB803.DBX6.2", type = EDataType.BOOL)
    @S7Warning("F8151_3P_供电组接触器/继电器粘连故障")
    private boolean aL8151_SYS_R_ContactorWelded000;

    @S7Variable(address = "DB803.DBX6.3", type = EDataType.BOOL)
    @S7Warning("F8152_3P_供电组断路器故障")
    private boolean aL8152_SYS_R_MOCB_Fault;

    /**
     * Byte 6, bit 4 gives 8101 + 48 + 4 = 8153.
     */
    @S7Variable(address = "DB803.DBX6.4", type = EDataType.BOOL)
    @S7Warning("F8153_堆垛机电控柜温度过高报警")
    private boolean aL8153_SYS_CabOverheat;

    @S7Variable(address = "DB803.DBX6.5", type = EDataType.BOOL)
    @S7Warning("F8154_堆垛机处于错误的模式切换组合")
    private boolean aL8154_SYS_CabModeSwitchErr;

    /**
     * Each setter only assigns its own field. It does not check the value, and it does not write
     * anything back to the PLC itself, so a value set here holds only until the next write to the
     * field.
     */
    public void setAL8137_SYS_Spare(boolean aL8137_SYS_Spare) {
        this.aL8137_SYS_Spare = aL8137_SYS_Spare;
    }

    public void setAL8138_SYS_Spare(boolean aL8138_SYS_Spare) {
        this.aL8138_SYS_Spare = aL8138_SYS_Spare;
    }

    public void setAL8139_SYS_Spare(boolean aL8139_SYS_Spare) {
        this.aL8139_SYS_Spare = aL8139_SYS_Spare;
    }

    public void setAL8140_SYS_Spare(boolean aL8140_SYS_Spare) {
        this.aL8140_SYS_Spare = aL8140_SYS_Spare;
    }

    public void setAL8141_SYS_R_01Pressed(boolean aL8141_SYS_R_01Pressed) {
        this.aL8141_SYS_R_01Pressed = aL8141_SYS_R_01Pressed;
    }

    public void setAL8142_SYS_R_02Pressed(boolean aL8142_SYS_R_02Pressed) {
        this.aL8142_SYS_R_02Pressed = aL8142_SYS_R_02Pressed;
    }

    public void setAL8143_SYS_R_03Pressed(boolean aL8143_SYS_R_03Pressed) {
        this.aL8143_SYS_R_03Pressed = aL8143_SYS_R_03Pressed;
    }

    public void setAL8144_SYS_R_04Pressed(boolean aL8144_SYS_R_04Pressed) {
        this.aL8144_SYS_R_04Pressed = aL8144_SYS_R_04Pressed;
    }

    public void setAL8145_SYS_R_05Pressed(boolean aL8145_SYS_R_05Pressed) {
        this.aL8145_SYS_R_05Pressed = aL8145_SYS_R_05Pressed;
    }

    public void setAL8146_SYS_R_06Pressed(boolean aL8146_SYS_R_06Pressed) {
        this.aL8146_SYS_R_06Pressed = aL8146_SYS_R_06Pressed;
    }

    public void setAL8147_SYS_R_07Pressed(boolean aL8147_SYS_R_07Pressed) {
        this.aL8147_SYS_R_07Pressed = aL8147_SYS_R_07Pressed;
    }

    public void setAL8148_SYS_R_08Pressed(boolean aL8148_SYS_R_08Pressed) {
        this.aL8148_SYS_R_08Pressed = aL8148_SYS_R_08Pressed;
    }

    public void setAL8149_SYS_R_09Pressed(boolean aL8149_SYS_R_09Pressed) {
        this.aL8149_SYS_R_09Pressed = aL8149_SYS_R_09Pressed;
    }

    public void setAL8150_SYS_R_3P_InhibitedFault(boolean aL8150_SYS_R_3P_InhibitedFault) {
        this.aL8150_SYS_R_3P_InhibitedFault = aL8150_SYS_R_3P_InhibitedFault;
    }

    public void setAL8151_SYS_R_ContactorWelded000(boolean aL8151_SYS_R_ContactorWelded000) {
        this.aL8151_SYS_R_ContactorWelded000 = aL8151_SYS_R_ContactorWelded000;
    }

    public void setAL8152_SYS_R_MOCB_Fault(boolean aL8152_SYS_R_MOCB_Fault) {
        this.aL8152_SYS_R_MOCB_Fault = aL8152_SYS_R_MOCB_Fault;
    }

    public void setAL8153_SYS_CabOverheat(boolean aL8153_SYS_CabOverheat) {
        this.aL8153_SYS_CabOverheat = aL8153_SYS_CabOverheat;
    }

    public void setAL8154_SYS_CabModeSwitchErr(boolean aL8154_SYS_CabModeSwitchErr) {
        this.aL8154_SYS_CabModeSwitchErr = aL8154_SYS_CabModeSwitchErr;
    }

    public void setAL8155_SYS_Spare(boolean aL8155_SYS_Spare) {
        this.aL8155_SYS_Spare = aL8155_SYS_Spare;
    }

    public void setAL8156_SYS_Spare(boolean aL8156_SYS_Spare) {
        this.aL8156_SYS_Spare = aL8156_SYS_Spare;
    }

    public void setAL8201_WCS_TaskError(boolean aL8201_WCS_TaskError) {
        this.aL8201_WCS_TaskError = aL8201_WCS_TaskError;
    }

    public void setAL8202_WCS_GoodsPutRepeat(boolean aL8202_WCS_GoodsPutRepeat) {
        this.aL8202_WCS_GoodsPutRepeat = aL8202_WCS_GoodsPutRepeat;
    }

    public void setAL8203_WCS_GoodsPickEmpty(boolean aL8203_WCS_GoodsPickEmpty) {
        this.aL8203_WCS_GoodsPickEmpty = aL8203_WCS_GoodsPickEmpty;
    }

    public void setAL8204_WCS_PickGoodsError(boolean aL8204_WCS_PickGoodsError) {
        this.aL8204_WCS_PickGoodsError = aL8204_WCS_PickGoodsError;
    }

    public void setAL8205_WCS_PutGoodsError(boolean aL8205_WCS_PutGoodsError) {
        this.aL8205_WCS_PutGoodsError = aL8205_WCS_PutGoodsError;
    }

    public void setAL8206_WCS_RowNumberError(boolean aL8206_WCS_RowNumberError) {
        this.aL8206_WCS_RowNumberError = aL8206_WCS_RowNumberError;
    }

    public void setAL8207_WCS_LevelNumberError(boolean aL8207_WCS_LevelNumberError) {
        this.aL8207_WCS_LevelNumberError = aL8207_WCS_LevelNumberError;
    }

    public void setAL8208_WCS_ColumnNumberError(boolean aL8208_WCS_ColumnNumberError) {
        this.aL8208_WCS_ColumnNumberError = aL8208_WCS_ColumnNumberError;
    }

    public void setAL8209_WCS_APEPNumberError(boolean aL8209_WCS_APEPNumberError) {
        this.aL8209_WCS_APEPNumberError = aL8209_WCS_APEPNumberError;
    }

    public void setAL8210_WCS_APEPNotForTaskPick(boolean aL8210_WCS_APEPNotForTaskPick) {
        this.aL8210_WCS_APEPNotForTaskPick = aL8210_WCS_APEPNotForTaskPick;
    }

    public void setAL8211_WCS_GoodsTypeError(boolean aL8211_WCS_GoodsTypeError) {
        this.aL8211_WCS_GoodsTypeError = aL8211_WCS_GoodsTypeError;
    }

    public void setAL8212_WCS_PutLeft1HasGoods(boolean aL8212_WCS_PutLeft1HasGoods) {
        this.aL8212_WCS_PutLeft1HasGoods = aL8212_WCS_PutLeft1HasGoods;
    }

    public void setAL8213_WCS_PutLeft2HasGoods(boolean aL8213_WCS_PutLeft2HasGoods) {
        this.aL8213_WCS_PutLeft2HasGoods = aL8213_WCS_PutLeft2HasGoods;
    }

    public void setAL8214_WCS_PutRight3HasGoods(boolean aL8214_WCS_PutRight3HasGoods) {
        this.aL8214_WCS_PutRight3HasGoods = aL8214_WCS_PutRight3HasGoods;
    }

    public void setAL8215_WCS_PutRight4HasGoods(boolean aL8215_WCS_PutRight4HasGoods) {
        this.aL8215_WCS_PutRight4HasGoods = aL8215_WCS_PutRight4HasGoods;
    }

    public void setAL8216_WCS_PickLeft1HasGoods(boolean aL8216_WCS_PickLeft1HasGoods) {
        this.aL8216_WCS_PickLeft1HasGoods = aL8216_WCS_PickLeft1HasGoods;
    }

    public void setAL8217_WCS_PickRight1HasGoods(boolean aL8217_WCS_PickRight1HasGoods) {
        this.aL8217_WCS_PickRight1HasGoods = aL8217_WCS_PickRight1HasGoods;
    }

    public void setAL8218_WCS_PutLeft1HasGoods(boolean aL8218_WCS_PutLeft1HasGoods) {
        this.aL8218_WCS_PutLeft1HasGoods = aL8218_WCS_PutLeft1HasGoods;
    }

    public void setAL8219_WCS_PutRight1HasGoods(boolean aL8219_WCS_PutRight1HasGoods) {
        this.aL8219_WCS_PutRight1HasGoods = aL8219_WCS_PutRight1HasGoods;
    }

    public void setAL8220_WCS_TaskOvertime(boolean aL8220_WCS_TaskOvertime) {
        this.aL8220_WCS_TaskOvertime = aL8220_WCS_TaskOvertime;
    }

    public void setAL8221_WCS_TaskNoError(boolean aL8221_WCS_TaskNoError) {
        this.aL8221_WCS_TaskNoError = aL8221_WCS_TaskNoError;
    }

    public void setAL8222_WCS_PutBigToSmallAlarm(boolean aL8222_WCS_PutBigToSmallAlarm) {
        this.aL8222_WCS_PutBigToSmallAlarm = aL8222_WCS_PutBigToSmallAlarm;
    }

    public void setAL8223_WCS_PutSmallToBigAlarm(boolean aL8223_WCS_PutSmallToBigAlarm) {
        this.aL8223_WCS_PutSmallToBigAlarm = aL8223_WCS_PutSmallToBigAlarm;
    }

    public void setAL8224_WCS_SRMClash(boolean aL8224_WCS_SRMClash) {
        this.aL8224_WCS_SRMClash = aL8224_WCS_SRMClash;
    }

    public void setAL8225_WCS_RailChangeNoTask(boolean aL8225_WCS_RailChangeNoTask) {
        this.aL8225_WCS_RailChangeNoTask = aL8225_WCS_RailChangeNoTask;
    }

    public void setAL8226_WCS_LanewayNOError(boolean aL8226_WCS_LanewayNOError) {
        this.aL8226_WCS_LanewayNOError = aL8226_WCS_LanewayNOError;
    }

    public void setAL8227_WCS_Spare(boolean aL8227_WCS_Spare) {
        this.aL8227_WCS_Spare = aL8227_WCS_Spare;
    }

    public void setAL8228_WCS_Spare(boolean aL8228_WCS_Spare) {
        this.aL8228_WCS_Spare = aL8228_WCS_Spare;
    }

    public void setAL8229_WCS_Spare(boolean aL8229_WCS_Spare) {
        this.aL8229_WCS_Spare = aL8229_WCS_Spare;
    }

    public void setAL8230_WCS_APEPNotForTaskPut(boolean aL8230_WCS_APEPNotForTaskPut) {
        this.aL8230_WCS_APEPNotForTaskPut = aL8230_WCS_APEPNotForTaskPut;
    }

    public void setAL8231_WCS_EntrepotDefinedOnStateRefused(boolean aL8231_WCS_EntrepotDefinedOnStateRefused) {
        this.aL8231_WCS_EntrepotDefinedOnStateRefused = aL8231_WCS_EntrepotDefinedOnStateRefused;
    }

    public void setAL8232_WCS_NoMeaningTaskGoodsType(boolean aL8232_WCS_NoMeaningTaskGoodsType) {
        this.aL8232_WCS_NoMeaningTaskGoodsType = aL8232_WCS_NoMeaningTaskGoodsType;
    }

    public void setAL8233_WCS_UnacceptablePutEntrepotSite(boolean aL8233_WCS_UnacceptablePutEntrepotSite) {
        this.aL8233_WCS_UnacceptablePutEntrepotSite = aL8233_WCS_UnacceptablePutEntrepotSite;
    }

    public void setAL8234_WCS_Spare(boolean aL8234_WCS_Spare) {
        this.aL8234_WCS_Spare = aL8234_WCS_Spare;
    }

    public void setAL8235_WCS_Spare(boolean aL8235_WCS_Spare) {
        this.aL8235_WCS_Spare = aL8235_WCS_Spare;
    }

    public void setAL8236_WCS_Spare(boolean aL8236_WCS_Spare) {
        this.aL8236_WCS_Spare = aL8236_WCS_Spare;
    }

    public void setAL8237_WCS_Spare(boolean aL8237_WCS_Spare) {
        this.aL8237_WCS_Spare = aL8237_WCS_Spare;
    }

    public void setAL8238_WCS_Spare(boolean aL8238_WCS_Spare) {
        this.aL8238_WCS_Spare = aL8238_WCS_Spare;
    }

    public void setAL8239_WCS_Spare(boolean aL8239_WCS_Spare) {
        this.aL8239_WCS_Spare = aL8239_WCS_Spare;
    }

    public void setAL8240_WCS_Spare(boolean aL8240_WCS_Spare) {
        this.aL8240_WCS_Spare = aL8240_WCS_Spare;
    }

    public void setAL8241_WCS_Spare(boolean aL8241_WCS_Spare) {
        this.aL8241_WCS_Spare = aL8241_WCS_Spare;
    }

    public void setAL8242_WCS_Spare(boolean aL8242_WCS_Spare) {
        this.aL8242_WCS_Spare = aL8242_WCS_Spare;
    }

    public void setAL8243_WCS_Spare(boolean aL8243_WCS_Spare) {
        this.aL8243_WCS_Spare = aL8243_WCS_Spare;
    }

    public void setAL8244_WCS_Spare(boolean aL8244_WCS_Spare) {
        this.aL8244_WCS_Spare = aL8244_WCS_Spare;
    }

    public void setAL8245_WCS_Spare(boolean aL8245_WCS_Spare) {
        this.aL8245_WCS_Spare = aL8245_WCS_Spare;
    }

    public void setAL8246_WCS_Spare(boolean aL8246_WCS_Spare) {
        this.aL8246_WCS_Spare = aL8246_WCS_Spare;
    }

    public void setAL8247_WCS_Spare(boolean aL8247_WCS_Spare) {
        this.aL8247_WCS_Spare = aL8247_WCS_Spare;
    }

    public void setAL8248_WCS_Spare(boolean aL8248_WCS_Spare) {
        this.aL8248_WCS_Spare = aL8248_WCS_Spare;
    }

    public void setAL8249_WCS_Spare(boolean aL8249_WCS_Spare) {
        this.aL8249_WCS_Spare = aL8249_WCS_Spare;
    }

    public void setAL8250_WCS_Spare(boolean aL8250_WCS_Spare) {
        this.aL8250_WCS_Spare = aL8250_WCS_Spare;
    }

    public void setAL8251_WCS_Spare(boolean aL8251_WCS_Spare) {
        this.aL8251_WCS_Spare = aL8251_WCS_Spare;
    }

    public void setAL8252_WCS_Spare(boolean aL8252_WCS_Spare) {
        this.aL8252_WCS_Spare = aL8252_WCS_Spare;
    }

    public void setAL8253_WCS_Spare(boolean aL8253_WCS_Spare) {
        this.aL8253_WCS_Spare = aL8253_WCS_Spare;
    }

    public void setAL8254_WCS_Spare(boolean aL8254_WCS_Spare) {
        this.aL8254_WCS_Spare = aL8254_WCS_Spare;
    }

    public void setAL8255_WCS_Spare(boolean aL8255_WCS_Spare) {
        this.aL8255_WCS_Spare = aL8255_WCS_Spare;
    }

    public void setAL8256_WCS_Spare(boolean aL8256_WCS_Spare) {
        this.aL8256_WCS_Spare = aL8256_WCS_Spare;
    }

    public void setAL8301_Walk_G120ComError(boolean aL8301_Walk_G120ComError) {
        this.aL8301_Walk_G120ComError = aL8301_Walk_G120ComError;
    }

    public void setAL8302_Walk_G120Fault(boolean aL8302_Walk_G120Fault) {
        this.aL8302_Walk_G120Fault = aL8302_Walk_G120Fault;
    }

    public void setAL8303_Walk_G120NotReady(boolean aL8303_Walk_G120NotReady) {
        this.aL8303_Walk_G120NotReady = aL8303_Walk_G120NotReady;
    }

    public void setAL8304_Walk_PosDeviceFault(boolean aL8304_Walk_PosDeviceFault) {
        this.aL8304_Walk_PosDeviceFault = aL8304_Walk_PosDeviceFault;
    }

    public void setAL8305_Walk_EndTravelLimitFault(boolean aL8305_Walk_EndTravelLimitFault) {
        this.aL8305_Walk_EndTravelLimitFault = aL8305_Walk_EndTravelLimitFault;
    }

    public void setAL8306_Walk_FrontLimitAlarm(boolean aL8306_Walk_FrontLimitAlarm) {
        this.aL8306_Walk_FrontLimitAlarm = aL8306_Walk_FrontLimitAlarm;
    }

    public void setAL8307_Walk_RearLimitAlarm(boolean aL8307_Walk_RearLimitAlarm) {
        this.aL8307_Walk_RearLimitAlarm = aL8307_Walk_RearLimitAlarm;
    }

    public void setAL8308_Walk_SoftSetPosOverLimit(boolean aL8308_Walk_SoftSetPosOverLimit) {
        this.aL8308_Walk_SoftSetPosOverLimit = aL8308_Walk_SoftSetPosOverLimit;
    }

    public void setAL8309_Walk_ForkPosFault(boolean aL8309_Walk_ForkPosFault) {
        this.aL8309_Walk_ForkPosFault = aL8309_Walk_ForkPosFault;
    }

    public void setAL8310_Walk_RunOvertime(boolean aL8310_Walk_RunOvertime) {
        this.aL8310_Walk_RunOvertime = aL8310_Walk_RunOvertime;
    }

    public void setAL8311_Walk_LaserFault(boolean aL8311_Walk_LaserFault) {
        this.aL8311_Walk_LaserFault = aL8311_Walk_LaserFault;
    }
}
