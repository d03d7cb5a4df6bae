/*
 * Writes one sys_oper_log row for each call to a method annotated with @Log. Both advice methods
 * funnel into handleLog: the returning advice passes the result and no exception, and the throwing
 * advice passes the exception and no result, so the status, result and error fields follow from
 * which of the two is non-null. handleLog builds a SysOperLog from the annotation, the join point
 * signature, the current request and the authenticated principal. It serializes the arguments and
 * result with fastjson, cuts long texts with truncate and hands the row to ISysOperLogService. The
 * whole body sits in one try, so a failure at any step drops that row and only reaches the error
 * log.
 */
package com.melrelia.system.aspectj;

import com.alibaba.fastjson.JSON;
import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.domain.model.LoginUser;
import com.melrelia.common.enums.BusinessStatus;
import com.melrelia.common.enums.OperatorType;
import com.melrelia.common.utils.SecurityUtils;
import com.melrelia.common.utils.ServletUtils;
import com.melrelia.common.utils.ip.IpUtils;
import com.melrelia.system.domain.SysOperLog;
import com.melrelia.system.service.ISysOperLogService;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Component;
import org.springframework.validation.BindingResult;
import org.springframework.web.multipart.MultipartFile;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.util.Date;

/**
 * 操作日志记录处理: after each @Log method, and when it throws, one row in sys_oper_log. A failure
 * while logging is only logged, so it never changes the outcome of the call.
 */
@Aspect
@Component
public class LogAspect {
    private static final Logger log = LoggerFactory.getLogger(LogAspect.class);

    /** 参数、返回值与错误消息的最大长度 */
    private static final int MAX_LENGTH = 2000;

    @Autowired
    private ISysOperLogService operLogService;

    /**
     * Runs only when the annotated method returns normally; jsonResult is its return value, which
     * is null for void methods, and then no result text is stored.
     */
    @AfterReturning(pointcut = "@annotation(controllerLog)", returning = "jsonResult")
    public void doAfterReturning(JoinPoint joinPoint, Log controllerLog, Object jsonResult) {
        handleLog(joinPoint, controllerLog, null, jsonResult);
    }

    /**
     * Because the parameter is typed Exception, this advice matches only Exception instances, so
     * an Error thrown by the method leaves no row.
     */
    @AfterThrowing(value = "@annotation(controllerLog)", throwing = "e")
    public void doAfterThrowing(JoinPoint joinPoint, Log controllerLog, Exception e) {
        handleLog(joinPoint, controllerLog, e, null);
    }

    protected void handleLog(JoinPoint joinPoint, Log controllerLog, Exception e, Object jsonResult) {
        try {
            SysOperLog operLog = new SysOperLog();
            operLog.setTitle(controllerLog.title());
            // Both type columns hold enum ordinals, so reordering the constants of BusinessType or
            // OperatorType changes what already stored numbers mean.
            operLog.setBusinessType(controllerLog.businessType().ordinal());
            operLog.setOperatorType(OperatorType.MANAGE.ordinal());
            // Stores the declaring class name, a dot, the method name and "()" without parameter
            // types, so overloaded methods produce the same text.
            operLog.setMethod(joinPoint.getSignature().getDeclaringTypeName() + "." + joinPoint.getSignature().getName() + "()");
            // Outside a web request the request is null; request method and URL then stay unset.
            HttpServletRequest request = ServletUtils.getRequest();
            if (request != null) {
                operLog.setRequestMethod(request.getMethod());
                operLog.setOperUrl(truncate(request.getRequestURI()));
            }
            operLog.setOperIp(IpUtils.getIpAddr(request));
            Authentication authentication = SecurityUtils.getAuthentication();
            // The operator name is filled only for a LoginUser principal; anonymous calls or other
            // principal types leave it null.
            if (authentication != null && authentication.getPrincipal() instanceof LoginUser) {
                operLog.setOperName(((LoginUser) authentication.getPrincipal()).getUsername());
            }
            // Arguments are serialized one by one, joined by spaces and cut to MAX_LENGTH
            // characters.
            operLog.setOperParam(truncate(argsToJson(joinPoint.getArgs())));
            if (jsonResult != null) {
                operLog.setJsonResult(truncate(toJson(jsonResult)));
            }
            // SUCCESS or FAIL is stored as its ordinal, matching the 0 normal, 1 error meaning of
            // the status column.
            operLog.setStatus(e == null ? BusinessStatus.SUCCESS.ordinal() : BusinessStatus.FAIL.ordinal());
            if (e != null) {
                // String.valueOf turns a null exception message into the text "null" rather than
                // leaving the column empty.
                operLog.setErrorMsg(truncate(String.valueOf(e.getMessage())));
            }
            operLog.setOperTime(new Date());
            operLogService.insertOperlog(operLog);
        } catch (Exception ex) {
            // Logged and not rethrown, so the advised method's return value or exception reaches
            // its caller unchanged.
            log.error("记录操作日志异常: {}", ex.getMessage(), ex);
        }
    }

    /** Arguments as JSON, without request, response, uploaded files and binding results. */
    private String argsToJson(Object[] args) {
        StringBuilder params = new StringBuilder();
        for (Object arg : args) {
            // Nulls, servlet request and response, uploads and binding results are skipped; for
            // arguments (request, dto, null) only the dto's JSON is kept.
            if (arg == null || arg instanceof HttpServletRequest || arg instanceof HttpServletResponse
                    || arg instanceof MultipartFile || arg instanceof BindingResult) {
                continue;
            }
            params.append(toJson(arg)).append(' ');
        }
        // trim drops the trailing space left by the last append; when every argument was skipped
        // the result is "".
        return params.toString().trim();
    }

    private String toJson(Object o) {
        try {
            return JSON.toJSONString(o);
        } catch (Exception ex) {
            // When fastjson cannot serialize the object, its toString text is stored instead, so
            // logging does not fail on such an argument.
            return String.valueOf(o);
        }
    }

    private String truncate(String s) {
        // Keeps the first 2000 characters, so a 2500-character string comes back 2000 long; null
        // and shorter strings pass through unchanged.
        return s != null && s.length() > MAX_LENGTH ? s.substring(0, MAX_LENGTH) : s;
    }
}
