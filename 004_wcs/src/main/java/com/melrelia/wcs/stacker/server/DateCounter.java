/*
 * Counts events per calendar day. Each increment compares the stored date with today's system
 * date: it restarts the count at 1 when they differ and adds one otherwise. setLocalDate
 * overwrites the stored date, so the next increment sees a mismatch and resets.
 */
package com.melrelia.wcs.stacker.server;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class DateCounter {
    private LocalDate currentDate;
    private int count;

    public DateCounter() {
        this.currentDate = LocalDate.now();
        this.count = 0;
    }

    public int incrementCountAndGet() {
        LocalDate today = LocalDate.now();
        // Example: the stored date is yesterday and the count is 7, so this call returns 1. A
        // second call on the same day returns 2.
        if (!currentDate.equals(today)) {
            currentDate = today;
            count = 1;
        } else {
            count++;
        }
        return count;
    }

    /**
     * Applies the same day-rollover rule as incrementCountAndGet but returns nothing, so callers
     * read the result through getCount.
     */
    public void incrementCount() {
        LocalDate today = LocalDate.now();
        if (!currentDate.equals(today)) {
            currentDate = today;
            count = 1;
        } else {
            count++;
        }
    }

    public void setLocalDate(LocalDate localDate) {
        this.currentDate = localDate;
    }


    /**
     * Demo loop that increments once per second and prints the count. When the count reaches 10 it
     * stores a fixed parsed date, so the following increment normally sees a different date and
     * the count restarts at 1.
     */
    public static void main(String[] args) throws InterruptedException {
        DateCounter counter = new DateCounter();

        while (true) {
            Thread.sleep(1000); // 假设每秒增加一次计数
            counter.incrementCount();
            System.out.println("计数: " + counter.getCount());
            if (counter.getCount() == 10) {
                String chineseDate = "2023年12月12日";
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年M月d日", Locale.CHINESE);
                LocalDate localDate = LocalDate.parse(chineseDate, formatter);
                counter.setLocalDate(localDate);
            }
        }
    }

    public int getCount() {
        return count;
    }
}
