/*
 * Offers REST endpoints under /wcs/bcrConnect for barcode reader connection records: paged list,
 * export, detail, create, edit, delete and status switch. These delegate to the
 * constructor-injected service. Two further methods read a barcode over TCP. connect opens its own
 * socket, sends K, waits two seconds, reads the reply and closes the socket in every case. The
 * static bcrScan works on a socket the caller owns and reports code 200 or 500 in a
 * BcrScanSimpleRes.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.bo.EcsBcrConnectAddBo;
import com.melrelia.wcs.bo.EcsBcrConnectEditBo;
import com.melrelia.wcs.bo.EcsBcrConnectQueryBo;
import com.melrelia.wcs.domain.BcrScanSimpleRes;
import com.melrelia.wcs.service.IEcsBcrConnectService;
import com.melrelia.wcs.vo.EcsBcrConnectVo;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 读码器连接信息Controller
 */
@RestController
@RequestMapping("/wcs/bcrConnect")
public class EcsBcrConnectController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(EcsBcrConnectController.class);

    private final IEcsBcrConnectService iEcsBcrConnectService;

    /**
     * 查询读码器连接信息列表
     */
    @GetMapping("/list")
    public TableDataInfo<EcsBcrConnectVo> list(EcsBcrConnectQueryBo bo) {
        // Paged list: startPage runs before the query and getDataTable after it. Export repeats
        // the query without paging.
        startPage();
        List<EcsBcrConnectVo> list = iEcsBcrConnectService.queryList(bo);
        return getDataTable(list);
    }

    /**
     * 导出读码器连接信息列表
     */
    @GetMapping("/export")
    public void export(HttpServletResponse response, EcsBcrConnectQueryBo bo) {
        List<EcsBcrConnectVo> list = iEcsBcrConnectService.queryList(bo);
        ExcelUtil<EcsBcrConnectVo> util = new ExcelUtil<>(EcsBcrConnectVo.class);
        util.exportExcel(response, list, "读码器连接信息数据");
    }

    /**
     * 获取读码器连接信息详细信息
     */
    @GetMapping("/{id}")
    public Result<EcsBcrConnectVo> getInfo(@PathVariable("id") Long id) {
        return iEcsBcrConnectService.queryById(id);
    }

    /**
     * 新增读码器连接信息
     */
    @Log(title = "读码器连接信息", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public Result<Boolean> add(@Valid @RequestBody EcsBcrConnectAddBo bo) {
        return iEcsBcrConnectService.insertByAddBo(bo);
    }

    /**
     * 修改读码器连接信息
     */
    @Log(title = "读码器连接信息", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    public Result<Boolean> edit(@Valid @RequestBody EcsBcrConnectEditBo bo) {
        return iEcsBcrConnectService.updateByEditBo(bo);
    }

    /**
     * 删除读码器连接信息
     */
    @Log(title = "读码器连接信息", businessType = BusinessType.DELETE)
    @DeleteMapping("/remove/{id}")
    public Result<Boolean> remove(@PathVariable Long id) {
        return iEcsBcrConnectService.deleteWithValidById(id, true);
    }

    /**
     * 切换状态
     */
    @Log(title = "切换状态", businessType = BusinessType.UPDATE)
    @PostMapping("/switchStatus")
    public Result<Boolean> switchStatus(@Valid @RequestBody SwitchStatusEntity switchStatusEntity) {
        return iEcsBcrConnectService.switchStatus(switchStatusEntity);
    }

    @Autowired
    public EcsBcrConnectController(IEcsBcrConnectService iEcsBcrConnectService) {
        this.iEcsBcrConnectService = iEcsBcrConnectService;
    }

    /**
     * 连接读码器，发送扫码命令并读取返回数据
     */
    @GetMapping("/connect/{ip}/{port}")
    public AjaxResult connect(@PathVariable String ip, @PathVariable String port) throws IOException {

        // The Socket constructor connects before returning and throws IOException if it cannot, so
        // the isConnected test holds whenever it is reached. A non-numeric port makes
        // Integer.parseInt throw NumberFormatException.
        Socket socket = new Socket(ip, Integer.parseInt(port));
        try {
        if (socket.isConnected()) {
            log.info("与{}连接成功~", ip);
            OutputStream outputStream = socket.getOutputStream();
            String k = "K";
            // The reader is sent the single byte K, with no line ending.
            outputStream.write(k.getBytes(StandardCharsets.UTF_8));
            log.info("向扫码器发送扫码命令成功{}~", k);

            // Two one-second sleeps give the reader about two seconds to answer before reading
            // starts. An interrupt only prints the stack trace, and the wait carries on.
            for (int i = 1; i <= 2; i++) {
                try {
                    Thread.sleep(1000L);
                    log.info("sleep:{}", i);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            InputStream inputStream = socket.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            //得到数据读取流，不断的读取流中的数据
            DataInputStream dis = new DataInputStream(bis);
            byte[] bytes = new byte[1];
            String ret = "";
            String ASC = "";
            log.info("inputStream:" + dis);
            // Bytes are read one at a time, each appended as a character followed by a space. Once
            // available() reports nothing more buffered, the spaces are split out again and the
            // loop ends. E.g. bytes A, B, 1 give ret "A B 1 " and ASC "AB1"; a space byte in the
            // reply is dropped the same way.
            while (dis.read(bytes) != -1) {
                ret = ret + new String(bytes, StandardCharsets.US_ASCII) + " ";
                if (dis.available() == 0) {

                    System.out.println(socket.getRemoteSocketAddress() + ":" + ret);

                    String[] hexs = ret.split(" ");
                    ASC = "";

                    for (String hex : hexs) {
                        ASC =  ASC + hex;
                    }

                    System.out.println("ASCII码结果是："+ASC);

                    ret = "";
                    break;
                }
            }
            socket.close();
            // If the reader closes the stream before sending anything, the loop exits with ASC
            // empty, and the reply is still a success carrying an empty string.
            return AjaxResult.success("连接成功",ASC.trim());
        }
        socket.close();
        return AjaxResult.error("未知异常，请查看日志排查");
        } finally {
            // The finally block closes the socket on every path, including exceptions while
            // writing or reading. Closing an already closed Socket has no effect.
            socket.close();
        }
    }

    /**
     * 在已建立的读码器连接上扫码一次：发送扫码命令，读取应答作为条码。连接保持打开，由调用方管理。
     *
     * @param socket  读码器连接
     * @param command 扫码命令
     * @return code 200 且 data 为条码；读码器未连接、无应答或未读到条码时 code 500，msg 说明原因
     */
    public static BcrScanSimpleRes bcrScan(Socket socket, String command) {
        // The code starts at 500, so every early return and the catch report failure; only a
        // non-empty barcode sets 200.
        BcrScanSimpleRes res = new BcrScanSimpleRes();
        res.setCode(500);
        if (socket == null || socket.isClosed() || !socket.isConnected()) {
            res.setMsg("扫码器未连接");
            return res;
        }
        try {
            // The five-second read timeout stays set on the caller's socket after this returns. If
            // the reader does not answer in time, the read throws SocketTimeoutException, which
            // the IOException handler turns into a failure result.
            socket.setSoTimeout(5000);
            OutputStream outputStream = socket.getOutputStream();
            outputStream.write(command.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
            InputStream inputStream = socket.getInputStream();
            byte[] buffer = new byte[256];
            StringBuilder reply = new StringBuilder();
            // The first read blocks until data, end of stream or timeout. Further chunks of up to
            // 256 bytes are read only while available() reports buffered bytes, so the reply ends
            // at the first pause in the incoming data.
            do {
                int len = inputStream.read(buffer);
                if (len < 0) {
                    break;
                }
                reply.append(new String(buffer, 0, len, StandardCharsets.UTF_8));
            } while (inputStream.available() > 0);
            // trim also drops the STX/ETX and CR/LF framing around the barcode.
            String barcode = reply.toString().trim();
            // An empty reply, or the reader's NOREAD answer in any letter case, counts as no
            // barcode and keeps code 500.
            if (barcode.isEmpty() || "NOREAD".equalsIgnoreCase(barcode)) {
                res.setMsg("未读到条码");
                return res;
            }
            res.setCode(200);
            res.setData(barcode);
            return res;
        } catch (IOException e) {
            log.error("扫码失败", e);
            res.setMsg("扫码失败：" + e.getMessage());
            return res;
        }
    }

}
