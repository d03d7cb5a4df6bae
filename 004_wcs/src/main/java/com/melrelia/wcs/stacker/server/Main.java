/*
 * Standalone round-robin test: main fills a five-entry list and calls chooseOne every two seconds
 * for 40 rounds. It removes two entries along the way, which shifts the selection. A nested
 * StackerCallable waits on a polling StackerRunnable until an external stop flag is set.
 */
package com.melrelia.wcs.stacker.server;

import com.melrelia.wcs.stacker.bean.StackerCallable;
import com.melrelia.wcs.stacker.bean.StackerRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Main {

    private static final Logger log = LoggerFactory.getLogger(Main.class);

    /**
     * Cursor shared by every chooseOne call; it keeps growing across list changes.
     */
    static int index = 0;

    public static void main(String[] args) throws InterruptedException {
        List<String> aa = new ArrayList<>();
        aa.add("123123");
        aa.add("124213");
        aa.add("666");
        aa.add("123");
        aa.add("456");

        for (int i = 0; i < 40; i++) {
            // From round 5 the list has four entries, so index 5 % 4 = 1 picks "124213"; at round
            // 10 there are three, and 10 % 3 = 1 picks it again.
            if (i == 5) {
                aa.remove("666");
            }
            if (i == 10) {
                aa.remove("123");
            }

            chooseOne(aa);
            Thread.sleep(2000);
        }

    }

    public static String chooseOne(List<String> list) {

        // Null or empty input returns null without advancing index.
        if (list == null || list.size() == 0) {

            return null;
        }

        int sum = list.size();
        // Modulo keeps the position inside the current size; e.g. index 7 over 5 entries picks
        // position 2.
        int temp = index % sum;
        String t = list.get(temp);
        index++;

        return t;
    }


    /**
     * Polls each cycle and finishes only after another thread calls setStopFlag(true); the
     * runnable then opens the latch on its next poll.
     */
    static class StackerPullBoxDoneTask extends StackerCallable {

        /*
         * 完成状态 true 完成 false任务没有完成
         * */
        private Boolean stopFlag = false;
        private Short flag;


        @Override
        public Boolean call() throws Exception {

            CountDownLatch count = new CountDownLatch(1);
            try {
                /*测试使用*/
                StackerRunnable testRunnable = new StackerRunnable() {
                    @Override
                    public void doTask() {
                        System.out.println("---------------------------------------------------------------->");
                        if (getStopFlag()) {
                            //计数减一，为0时释放所有等待的线程
                            count.countDown();
                        }
                    }
                };
                testRunnable.scheduledPolling(StackerServer.businessFactory.setGroup(new ThreadGroup("StackerPullBoxTask")));
                // Blocks until the latch opens; shutdownNow then stops the poller before the
                // task's own executor and heartbeat entry are cleared.
                count.await();
                testRunnable.scheduledExecutorService.shutdownNow();

                scheduledExecutorService.shutdown();
                Main.log.info("StackerPullBoxTask shutdown");
                testRunnable.getHeartbeatMonitor().destroy(testRunnable);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        public Boolean getStopFlag() {
            return stopFlag;
        }

        public Short getFlag() {
            return flag;
        }

        public void setStopFlag(Boolean stopFlag) {
            this.stopFlag = stopFlag;
        }

        public void setFlag(Short flag) {
            this.flag = flag;
        }
    }


}
