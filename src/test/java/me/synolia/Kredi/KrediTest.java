/*
 * Drives the plugin end to end: run feeds typed lines to Bukkit.main, which enables the plugin
 * from the temporary folder and answers each line, and the tests compare what senders were sent.
 * Runs within one test share that folder, so config.yml and data.yml left by one run are loaded by
 * the next.
 */
package me.synolia.Kredi;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KrediTest {
	
	static final String ENABLED = "CONSOLE: §bKredi by §e[synolia]§b Aktif !\n";
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	// Runs the stand-in server on the typed lines and returns what the senders were sent.
	String run(String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(sent));
		Bukkit.main(new String[]{folder.getRoot().getPath()});
		// Bukkit.main wraps the current System.out in its own UTF-8 stream and returns only once
		// the input ends, so restoring out here keeps later output out of sent; decoding as UTF-8
		// keeps '§' and Turkish letters intact.
		System.setOut(out);
		return sent.toString("UTF-8");
	}
	
	@Test
	public void enable() throws Exception {
		assertEquals(ENABLED + "CONSOLE: §6[Kredi] §a/kredi gör <isim> >§e Kredi miktarını gösterir\n"
				+ "CONSOLE: §6[Kredi] §a/kredi [+/-] <isim> >§e Oyuncuya kredi ver \n", run("kredi\n"));
		// Replaces the config.yml that the first run copied, so the next run loads A: 1 instead
		// and must log the prefix error checked below.
		Files.write(new File(folder.getRoot(), "plugins/Kredi/config.yml").toPath(), "A: 1\n".getBytes());
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// getLogger is the global logger here; StreamHandler buffers, so the flush must come
		// before reading log.
		StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
		Bukkit.getLogger().addHandler(handler);
		assertTrue(run("kredi gör\n").endsWith("§c/kredi gör <isim>\n"));
		handler.flush();
		Bukkit.getLogger().removeHandler(handler);
		assertTrue(log.toString().contains("Prefix Configten Yuklenirken Bir Sorun Olustu !"));
	}
	
	@Test
	public void balancesChangeAndLast() throws Exception {
		assertEquals(ENABLED + "Veli: §aAli isimli oyuncunun hesabına 5 kredi eklendi !\n"
				+ "Ali: §eHesabınıza 5 kredi eklenmiştir !. Suanda 5 krediniz mevcut\n",
				run("join Ali\njoin Veli op\nVeli kredi + Ali 5\n"));
		// Ali's 5 from the first run was saved and reloaded, so taking 8 leaves -3.
		assertEquals(ENABLED + "CONSOLE: §aAli isimli oyuncunun hesabından 8 kredi alındı !\n"
				+ "Ali: §eHesabınızdan 8 kredi alındı !. Suanda -3 krediniz mevcut\n",
				run("join Ali\nkredi - Ali 8\njoin Can\n"));
		assertTrue(run("kredi gör Ali\nkredi gör Can\n").endsWith("CONSOLE: §aAli isimli oyuncunun -3 kadar kredisi var!\n"
				+ "CONSOLE: §aCan isimli oyuncunun 0 kadar kredisi var!\n"));
		assertEquals(-3, (int)FileUtil.getUtil().getKredi("Ali"));
		assertEquals(0, new Kredi().getSettings().getData().get("Can"));
	}
	
	@Test
	public void refusedCommandsAreAnswered() throws Exception {
		assertEquals(ENABLED + "Ali: §cBunu Kullanamazsınız !\nAli: §cBunu Kullanamazsınız !\n"
				+ "CONSOLE: §cBob isimli oyuncu bulunamadı !\nCONSOLE: §cBir sorun oluştu!\n"
				+ "CONSOLE: §c/kredi [+/-] <isim> [miktar]\nCONSOLE: §cBob isimli oyuncu bulunamadı\n",
				run("join Ali\nAli kredi + Ali 5\nAli kredi - Ali 5\nkredi + Bob 5\nkredi - Ali x\nkredi + Ali\nkredi gör Bob\n"));
	}
	
}
