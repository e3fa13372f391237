/*
 * Window holding a text area and two cells, A and B, above it; each cell's thread writes lines
 * into the same area, and closing the window exits the program.
 */
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class Cells2a extends Frame{
  public static void main(String[] args){
    Cells2a f = new Cells2a();
    f.setSize(300,200);
    f.setVisible(true);
    f.addWindowListener(f.new Control());
  }

  public Cells2a(){
    setLayout(new BorderLayout());

    TextArea text = new TextArea();
    add("Center",text);

    Panel panel = new Panel();
    panel.setLayout(new GridLayout(1,2));
    // Both cells get the same area, so its monitor serializes their lines.
    panel.add(new Cell2a("A",text));
    panel.add(new Cell2a("B",text));

    add("North",panel);
  }
  class Control extends WindowAdapter{
    public void windowClosing(WindowEvent e){
      System.exit(0);
    }
  }
}
