/*
 * Plain stand-in for the game's score server (www.scoreboard.example), which can't be had. The
 * MIDlet reaches it as its HTTP proxy on a loopback port. It keeps the scores submitted while it
 * runs, per Gamecode, and starts empty.
 *
 * Run: java stubs/server/scoreserver/ScoreServer.java [port]   (prints the port it listens on)
 */
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class ScoreServer
{
    private final HttpServer mServer;
    /** Gamecode to its records, each {name, country, score, date}, highest score first. */
    private final Map<String, List<String[]>> mScores = new HashMap<>();
    private final byte[] mFlag;

    public ScoreServer(int aPort) throws IOException
    {
        BufferedImage flag = new BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = flag.getGraphics();
        g.setColor(new java.awt.Color(0x2e8b57));
        g.fillRect(0, 0, 24, 16);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(flag, "png", png);
        mFlag = png.toByteArray();

        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), aPort), 0);
        mServer.createContext("/score/TopTenScore.aspx", e ->
        {
            Map<String, String> q = query(e);
            answer(e, "text/html", records(q.get("Gamecode"), Integer.parseInt(q.getOrDefault("ecount", "10")), false));
        });
        mServer.createContext("/score/SubmitScore.aspx", e ->
        {
            Map<String, String> q = query(e);
            String[] record = {q.get("name"), q.get("country"), q.get("score"), LocalDate.now().toString()};
            synchronized (mScores)
            {
                List<String[]> list = mScores.computeIfAbsent(q.get("Gamecode"), k -> new ArrayList<>());
                int at = 0;
                while (at < list.size() && Integer.parseInt(list.get(at)[2]) >= Integer.parseInt(record[2]))
                {
                    at++;
                }
                list.add(at, record);
            }
            answer(e, "text/html", records(q.get("Gamecode"), 10, true));
        });
        mServer.createContext("/CountryFlag/Getflag.aspx", e -> answer(e, "text/html",
                "http://" + e.getRequestHeaders().getFirst("Host") + "/CountryFlag/flags/" + query(e).get("country") + ".png"));
        // Every flag path gets back the same one-colour 24 by 16 PNG made in the constructor,
        // whatever country it names, whereas a country flag service would send each country its
        // own flag.
        mServer.createContext("/CountryFlag/flags/", e -> answer(e, "image/png", mFlag));
        mServer.start();
    }

    public int getPort()
    {
        return mServer.getAddress().getPort();
    }

    public void stop()
    {
        mServer.stop(0);
    }

    /**
     * Up to aCount records of aGamecode, as name#country#score<br/>, with #date before the <br/>
     * where aWithDate; spaces are sent as _.
     */
    private String records(String aGamecode, int aCount, boolean aWithDate)
    {
        StringBuilder out = new StringBuilder();
        synchronized (mScores)
        {
            List<String[]> list = mScores.getOrDefault(aGamecode, new ArrayList<>());
            for (int i = 0; i < list.size() && i < aCount; i++)
            {
                String[] r = list.get(i);
                out.append(r[0].replace(' ', '_')).append('#').append(r[1].replace(' ', '_')).append('#').append(r[2]);
                out.append(aWithDate ? "#" + r[3] : "").append("<br/>");
            }
        }
        return out.toString();
    }

    private static Map<String, String> query(HttpExchange e)
    {
        Map<String, String> map = new HashMap<>();
        String raw = e.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&"))
        {
            int eq = pair.indexOf('=');
            try
            {
                map.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            catch (IOException ex)
            {
                throw new IllegalArgumentException(ex);
            }
        }
        return map;
    }

    private static void answer(HttpExchange e, String aType, Object aBody) throws IOException
    {
        byte[] body = aBody instanceof byte[] ? (byte[]) aBody : ((String) aBody).getBytes(StandardCharsets.UTF_8);
        e.getResponseHeaders().set("Content-Type", aType);
        e.sendResponseHeaders(200, body.length);
        try (OutputStream out = e.getResponseBody())
        {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException
    {
        ScoreServer server = new ScoreServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.getPort());
    }
}
