/*
 * Button that toggles a thread on each click; while running, the thread writes a line of twenty
 * copies of its label to a shared text area and stdout every sleepTime milliseconds.
 */
import java.awt.Button;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Cell2a extends Button implements Runnable, ActionListener {
  int sleepTime = 100;
  String s = "?";
  TextArea text;

  Cell2a(String s ,TextArea txt){
    super (s);
    this.s = s;
    text = txt;
    
    addActionListener(this);
  }

  public void actionPerformed(ActionEvent event){
    if (thread==null)
      start();
    else
      stop();
  }

  Thread thread = null;
  void start(){
    if (thread==null){
      thread = new Thread(this);
      thread.start();
    }
  }
  void stop(){
    thread = null;
  }

  public void run(){
    setLabel("run");
    // stop only clears thread, so the loop exits after its current sleep and the label reverts.
    while (thread!=null){
      printline();
      try{
        Thread.sleep(sleepTime);
      }catch (Exception e){}
    }
    setLabel(s);
  }
  void printline(){
    // Locking the shared area keeps lines from cells that share it from interleaving.
    synchronized(text){
      for (int i=0; i<20; i++){
	text.append(s);
	System.out.print(s);
      }
      text.append("\n");
      System.out.println("");
    }
  }
}
