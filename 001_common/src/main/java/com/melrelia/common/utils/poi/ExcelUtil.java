/*
 * Exports a list of T to the response as a single .xlsx sheet. getFields collects each Excel
 * annotation on T and its superclasses, including each entry of an Excels container, as [Field,
 * Excel] pairs sorted by sort(). exportExcel writes a header row of names and widths, then one row
 * per item. setCell formats each value, and convert maps codes to labels.
 */
package com.melrelia.common.utils.poi;

import com.melrelia.common.annotation.Excel;
import com.melrelia.common.annotation.Excels;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Excel相关处理: writes a list as an .xlsx sheet, one column per @Excel field.
 */
public class ExcelUtil<T> {
    private final Class<T> clazz;

    public ExcelUtil(Class<T> clazz) {
        this.clazz = clazz;
    }

    public void exportExcel(HttpServletResponse response, List<T> list, String sheetName) {
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding("utf-8");
        try (XSSFWorkbook wb = new XSSFWorkbook()) {
            // The same ordered list drives both the header and the body, so header cell c and
            // value cell c always describe the same field.
            List<Object[]> fields = getFields();
            Sheet sheet = wb.createSheet(sheetName);
            Row header = sheet.createRow(0);
            for (int c = 0; c < fields.size(); c++) {
                Excel excel = (Excel) fields.get(c)[1];
                header.createCell(c).setCellValue(excel.name());
                // POI column widths are in 1/256 of a character. The default width of 16 gives (16
                // + 0.72) * 256 = 4280.
                sheet.setColumnWidth(c, (int) ((excel.width() + 0.72) * 256));
            }
            int r = 1;
            // Data rows start at 1, below the header, so an empty list writes only the header.
            for (T item : list) {
                Row row = sheet.createRow(r++);
                for (int c = 0; c < fields.size(); c++) {
                    Field field = (Field) fields.get(c)[0];
                    // Reads private fields directly, which works because getFields already made
                    // them accessible.
                    setCell(row.createCell(c), field.get(item), (Excel) fields.get(c)[1]);
                }
            }
            // The content type is set before the bytes are written. IO or access errors are
            // rethrown unchecked, with the message prefixed.
            wb.write(response.getOutputStream());
        } catch (IOException | IllegalAccessException e) {
            throw new RuntimeException("导出Excel异常" + e.getMessage(), e);
        }
    }

    private void setCell(Cell cell, Object value, Excel excel) {
        if (value == null) {
            cell.setCellValue("");
        } else if (value instanceof Date) {
            // Dates are checked before the converter, so readConverterExp never applies to a Date.
            String pattern = excel.dateFormat().isEmpty() ? "yyyy-MM-dd HH:mm:ss" : excel.dateFormat();
            cell.setCellValue(new SimpleDateFormat(pattern).format((Date) value));
        } else if (!excel.readConverterExp().isEmpty()) {
            cell.setCellValue(convert(String.valueOf(value), excel.readConverterExp()));
        } else if (value instanceof Number && !(value instanceof BigDecimal) && !(value instanceof Long)) {
            cell.setCellValue(((Number) value).doubleValue());
        } else {
            cell.setCellValue(value.toString());
        }
    }

    /** "0=正常,1=停用" read for "1" gives "停用" */
    private static String convert(String value, String exp) {
        for (String pair : exp.split(",")) {
            // A pair without exactly one "=" is skipped. The code side is trimmed, but the label
            // is returned as written. For example, ControllerIp status "1" becomes "已连接", and an
            // unknown code comes back unchanged.
            String[] kv = pair.split("=");
            if (kv.length == 2 && kv[0].trim().equals(value)) {
                return kv[1];
            }
        }
        return value;
    }

    private List<Object[]> getFields() {
        List<Object[]> fields = new ArrayList<>();
        // Walks from T up to, but not including, Object, so subclass fields come before inherited
        // ones.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                field.setAccessible(true);
                if (field.isAnnotationPresent(Excel.class)) {
                    fields.add(new Object[]{field, field.getAnnotation(Excel.class)});
                }
                if (field.isAnnotationPresent(Excels.class)) {
                    for (Excel excel : field.getAnnotation(Excels.class).value()) {
                        fields.add(new Object[]{field, excel});
                    }
                }
            }
        }
        // List.sort is stable, so columns with equal sort values keep their collected order.
        // Columns left at the default Integer.MAX_VALUE come after all explicitly ordered ones.
        fields.sort(Comparator.comparingInt(o -> ((Excel) o[1]).sort()));
        return fields;
    }
}
