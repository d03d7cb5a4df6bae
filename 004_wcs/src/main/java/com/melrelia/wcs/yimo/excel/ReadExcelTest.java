/*
 * Reads the first sheet of a fixed local .xlsx file and prints Java field text for each row. Each
 * entry has an S7 boolean address built from column one, a warning annotation taken from column
 * two, and a Boolean field named after column one with its dots removed.
 */
package com.melrelia.wcs.yimo.excel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ReadExcelTest {
    public static void main(String[] args) {

        try {
            // Excel文件路径
            String filePath = "C:\\Users\\demo\\Desktop\\excel.xlsx";

            // 读取Excel文件
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            Workbook workbook = new XSSFWorkbook(fis);
            try {
            Sheet sheet = workbook.getSheetAt(0);

            // 遍历每一行
            for (Row row : sheet) {
                // 第一列为地址，第二列为报警描述
                Cell cell1 = row.getCell(0);
                Cell cell2 = row.getCell(1);
                // Rows with no first cell are skipped, while a missing second cell prints as
                // "null".
                if (cell1 == null) {
                    continue;
                }
                System.out.print(" @S7Variable(address = \"DB103.DBX"+cell1.toString() +"\", type = EDataType.BOOL)"+"\n");
                System.out.print(" @S7Warning(\""+cell2+"\")"+"\n");
                // For example, the cell "1.3" gives the address DB103.DBX1.3 and the field
                // DB10313.
                System.out.print("   private Boolean DB103" + cell1.toString().replace(".","") + ";"+"\n");
                System.out.println();
            }

            } finally {
                // 关闭Excel文件
                try {
                    workbook.close();
                } finally {
                    // The stream is closed even when closing the workbook throws.
                    fis.close();
                }
            }
        } catch (IOException e) {
            // Any IOException, including a missing file, is only printed.
            e.printStackTrace();
        }
    }
}
