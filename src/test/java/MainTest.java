/*
 * Runs the plug-in end to end through the stub server, feeding typed command lines and comparing
 * everything printed; slash lines act as a player with the listed permissions.
 */
import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class MainTest {
	static void check(String expected, String input, String... permissions) throws Exception {
		File config = new File("plugins/PersonalChatCleaner/config.yml");
		// Deleting config.yml first lets the later exists check prove that this run created it.
		config.delete();
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(permissions);
		System.setOut(console);
		assertTrue(config.exists());
		assertEquals("[PersonalChatCleaner] Starting Personal Chat Cleaner v2.0\n" + expected
				+ "[PersonalChatCleaner] Server disabled Personal Chat Cleaner v2.0\n", out.toString("UTF-8"));
	}

	@Test
	public void eachJob() throws Exception {
		check("\n".repeat(100) + "§6[PCC] §2Chat cleaned!\n\n§2Personal Chat Cleaner\n§4by Sample Maker\n§2Version 2.0\n"
				+ "§2Use: /pcc clean !\n§2Using prefix: §6[PCC] \n§6[PCC] §2Usage: /pcc <info|clean> !\n"
				+ "§6[PCC] §4You're not a player!\n", "/pcc clean\n/pcc info\n/pcc\npcc\n", "pcc.clean", "pcc.info");
		// With no permissions given, both player commands are refused.
		check("§6[PCC] §4No permission!\n".repeat(2), "/pcc clean\n/pcc info\n");
	}
}
