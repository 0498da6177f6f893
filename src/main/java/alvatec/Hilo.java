/*
 * Waits while msg is 0, otherwise advances the canvas one step and sleeps 50 ms; putMsg sets msg
 * and wakes the waiting loop.
 */
package alvatec;

public class Hilo extends Thread {
  AcopladoApplet applet;
  /** 2 runs, 0 pauses, 1 gives one step and then pauses. */
  int msg=0;

  public Hilo(AcopladoApplet applet) {
    this.applet=applet;
  }
  public synchronized void putMsg(int msg) {
    this.msg=msg;
    notify();
  }
  public void run() {
    try{
      while(true){
        synchronized(this){
          while(msg==0) wait();
          // Clearing a 1 here makes the next pass wait, so exactly one step is taken.
          if(msg==1) msg=0;
        }
        applet.canvas.paso();
        sleep(50);
      }
    }catch(InterruptedException e){
    }
  }
}
