/*
 * Holds a manual test endpoint and a standalone calculation of cable metrics. The endpoint runs
 * location allocation for one fixed inbound task code and overwrites the status of each allocated
 * location. It then resets that task's status and blocks before returning the allocation result.
 * The static methods divide a measured total by a count and by length over 1000, and main checks
 * the rounded results against per-type limits.
 */
package com.melrelia.wcs.controller;

import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.wcs.controller.emptyContainer.service.EmptyContainerService;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.mapper.BaseContainerInfoMapper;
import com.melrelia.wcs.mapper.BaseStationMapper;
import com.melrelia.wcs.mapper.BaseWcsLocationMapper;
import com.melrelia.wcs.mapper.WcsBaseInTaskInfoMapper;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseStationTunnelService;
import com.melrelia.wcs.service.impl.WcsBaseInTaskInfoServiceImpl;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class XinTestController {
    private static final Logger log = LoggerFactory.getLogger(XinTestController.class);

    @Autowired
    BaseContainerInfoMapper baseContainerInfoMapper;

    @Autowired
    EmptyContainerService emptyContainerService;

    @Autowired
    private IWcsBaseStationTunnelService baseStationTunnelService;

    @Autowired
    private BaseStationMapper baseStationMapper;

    @Autowired
    private BaseWcsLocationMapper baseLocationMapper;

    @Autowired
    private IBaseLocationService baseLocationService;


    @Autowired
    private WcsBaseInTaskInfoServiceImpl iWcsBaseInTaskInfoService;


    @Autowired
    private IWcsBaseInTaskInfoService wcsBaseInTaskInfoService;

    @Autowired
    private BaseWcsLocationMapper baseWcsLocationMapper;

    @Autowired
    private WcsBaseInTaskInfoMapper wcsBaseInTaskInfoMapper;

    @PreAuthorize("@ss.hasPermi('wcs:intaskinfo:edit')")
    @PostMapping("/test/xin")
    public AjaxResult test() {
        log.info("1111");
        // The returned data maps each task record to the location chosen for it.
        AjaxResult<Map<WcsBaseInTaskInfo, BaseLocation>> ddj2024083004124 = wcsBaseInTaskInfoService.divideLocation("DDJ2024083004124", "01", null, false);

        AjaxResult<Map<WcsBaseInTaskInfo, BaseLocation>> divideLocation = ddj2024083004124;

        // Only a response whose code entry equals the Integer 200 takes this branch. Each mapped
        // location is then given status 222 and saved by id through the mapper.
        if (divideLocation != null && divideLocation.get("code").equals(200)) {
            // 获取成功状态下的数据
            Map<WcsBaseInTaskInfo, BaseLocation> map = (Map<WcsBaseInTaskInfo, BaseLocation>) divideLocation.get("data");
            // 遍历 Map 获取 WcsBaseInTaskInfo 和 BaseLocation 的相关信息

            for (Map.Entry<WcsBaseInTaskInfo, BaseLocation> entry : map.entrySet()) {
                WcsBaseInTaskInfo key = entry.getKey();
                BaseLocation value = entry.getValue();

                // 打印相关信息
                System.out.println("Key: " + key.getTaskCode() + ", Value: " + value.getLocationCode() + "  "+value.getLocationStatus());
                value.setLocationStatus(222);
                baseWcsLocationMapper.updateById(value);
            }
        } else {
            // 处理失败的情况
            System.out.println("Failed " + divideLocation.get("msg"));
        }


        // This runs whether or not allocation succeeded and sets status -1 on every in-task row
        // with that code. Passing null as the entity means only the wrapper's set clause is
        // written.
        wcsBaseInTaskInfoMapper.update(null, new LambdaUpdateWrapper<WcsBaseInTaskInfo>()
                .eq(WcsBaseInTaskInfo::getTaskCode, "DDJ2024083004124")
                .set(WcsBaseInTaskInfo::getStatus, -1)
        );

        try {
            // Holds the request thread for 54321 ms, about 54 seconds. An interrupt is rethrown as
            // an unchecked exception.
            Thread.sleep(54321);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return  ddj2024083004124;

    }



    /**
     * Divides by the count, then by L/1000. With the main values, 149/7/1.023 ≈ 20.81.
     */
    public static double calculateKmax(double Kx, double L, int count) {
        return  Kx / count / (L / 1000);
    }

    /**
     * With the main values, 149/7/sqrt(1.023) ≈ 21.05.
     */
    public static double calculateKavg(double Kx, double L, int count) {
        // (Kx / count) / sqrt(L / 1000)
        return  Kx / count / Math.sqrt(L / 1000);
    }

    /**
     * main passes E2=128, giving 128/7/1.023 ≈ 17.87.
     */
    public static double calculateEavg(double Ex, double L, int count) {
        return Ex / count / (L / 1000);
    }

    public static void main(String[] args) {
        double K1 = 149; // Example value for K1
        double L = 1023; // Example value for L
        double E1 = 120;
        double  E2 = 128;
        int count = 7; // Example value for the count

        double Kmax = calculateKmax(K1, L, count);
        double Kavg = calculateKavg(K1, L, count);
        double Eavg = calculateEavg(E2, L, count);

        // 四舍五入处理
        int roundedKmax = (int) Math.round(Kmax);
        // Math.round rounds half up before the int cast. The sample values give Kmax 21, Kavg 21
        // and Eavg 18.
        int roundedKavg = (int) Math.round(Kavg);
        int roundedEavg = (int) Math.round(Eavg);

        System.out.println("Kmax: " + roundedKmax + " PF/1000m");
        System.out.println("Kavg: " + roundedKavg + " PF/1000m");
        System.out.println("Eavg: " + roundedEavg + " PF/1000m");

        // For L=1023 this is about 127.08, and it is only printed.
        double m = 130 / (L / 1000);
        System.out.println("mmm" + m);

        // 示例项目类型
        String projectType = "铁路信号电缆";
        // With the sample values 21 ≤ 130 and 21 ≤ 600, so the first case returns true.
        boolean isWithinSpecs = checkProjectSpecs(projectType, roundedKmax, roundedKavg, roundedEavg);

        if (isWithinSpecs) {
            System.out.println("该项目符合指标要求。");
        } else {
            System.out.println("该项目不符合指标要求。");
        }
    }

    private static boolean checkProjectSpecs(String projectType, double Kmax, double Kavg, double Eavg) {
        // A String switch matches by equals, so only the three exact type names have limits and
        // any other string gets false. A null projectType throws NullPointerException.
        switch (projectType) {
            case "铁路信号电缆":
                return Kmax <= 130 && Kavg <= 600;
            case "通信电缆":
                return Kmax <= 70 && Kavg <= 150;
            case "铁路数字信号电缆":
                return Kmax <= 70 && Kavg <= 300;
            default:
                return false; // Invalid project type
        }
    }
}
