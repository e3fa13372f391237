/*
 * Tests drive the Cells2a window through AWT events: open starts the program and returns its
 * newest frame, cell reaches buttons in the panel at component index 1, and click fires an action
 * event straight at a button, so no real mouse is needed.
 */
import java.awt.Button;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import org.junit.Test;
import static org.junit.Assert.*;

public class Cells2aTest{
  static Frame open(){
    Cells2a.main(new String[0]);
    Frame[] frames = Frame.getFrames();
    // Takes the last entry of getFrames as the window main just opened.
    return frames[frames.length-1];
  }
  static Button cell(Frame f, int i){
    return (Button)((Panel)f.getComponent(1)).getComponent(i);
  }
  static void click(Button cell){
    cell.dispatchEvent(new ActionEvent(cell, ActionEvent.ACTION_PERFORMED, ""));
  }

  @Test
  public void startShowsCellsAAndB(){
    Frame f = open();
    assertEquals(new Dimension(300,200), f.getSize());
    assertEquals("A", cell(f,0).getLabel());
    assertEquals("B", cell(f,1).getLabel());
  }

  @Test
  public void clickStartsAndSecondClickStopsCell() throws Exception{
    Frame f = open();
    TextArea text = (TextArea)f.getComponent(0);
    Button a = cell(f,0), b = cell(f,1);
    click(a); click(b);
    Thread.sleep(500);
    assertEquals("run", a.getLabel());
    assertEquals("run", b.getLabel());
    click(a); click(b);
    Thread.sleep(500);
    assertEquals("A", a.getLabel());
    assertEquals("B", b.getLabel());
    String t = text.getText();
    // Each output line must be exactly twenty copies of one letter, so text from A and B never
    // mixes within a line.
    assertTrue(t, t.matches("((A{20}|B{20})\n)+"));
    assertTrue(t, t.contains("A\n") && t.contains("B\n"));
    // Unchanged text after another 300 ms shows that output stopped once the cells were stopped.
    Thread.sleep(300);
    assertEquals(t, text.getText());
  }

  @Test
  public void closingWindowEndsProgram() throws Exception{
    String java = System.getProperty("java.home")+"/bin/java";
    Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "Cells2aTest").inheritIO().start();
    // The child runs main below, and status 0 appears only if closing the window ended the JVM
    // before System.exit(1).
    assertEquals(0, p.waitFor());
  }
  // the child JVM of closingWindowEndsProgram: exits 1 unless closing the window ends it
  public static void main(String[] args){
    Frame f = open();
    f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
    System.exit(1);
  }
}
