/*
 * Turns a downloaded ticket archive into a MobileFlowTicket. fetchTicket gets a zip stream through
 * downloadZip; readZipContents extracts each entry whose name contains "pass" or "icon" into the
 * app files directory and collects the text and decoded bitmaps; parseTicket reads the JSON pass
 * into a MobileFlowTicket.Builder. errorCount is shared state: parseTicket resets it, date
 * parsing, parseIdList and extractCompanyIds increment it, and a non-zero count at the end of
 * parseTicket makes it return null. Most failures are broadcast through MobileFlowBroadcaster;
 * wrong JSON shapes and missing keys throw instead.
 */
package app.connection

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import org.json.simple.JSONArray
import org.json.simple.JSONObject
import org.json.simple.parser.JSONParser
import org.json.simple.parser.ParseException
import com.evberel.mobileflow_plugin.MobileFlowPlugin
import com.evberel.mobileflow_plugin.R
import com.evberel.mobileflow_plugin.enums.MobileFlowError
import com.evberel.mobileflow_plugin.`object`.MobileFlowTicket
import download.ZipDownloader
import app.util.Logger
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.StringReader
import java.text.SimpleDateFormat
import java.util.Optional
import java.util.TimeZone
import java.util.concurrent.ExecutionException
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class TicketLoader {

    val context: Context
    val logger: Logger
    /**
     * Counts errors for the ticket being parsed; calling parseIdList or extractCompanyIds outside
     * parseTicket adds to whatever count the previous parse left.
     */
    var errorCount = 0

    constructor() {
        context = MobileFlowPlugin.getContext()
        logger = Logger.create("TicketServiceImpl")
    }

    fun parseTicket(contents: String, logo: Bitmap?): MobileFlowTicket? {
        errorCount = 0
        val ticket = try {
            // The cast accepts a JSON null but throws ClassCastException when the top-level value
            // is an array or scalar.
            StringReader(contents).use { reader -> JSONParser().parse(reader) as JSONObject? }
        } catch (exception: IOException) {
            exception.printStackTrace()
            null
        } catch (exception: ParseException) {
            exception.printStackTrace()
            null
        }

        val ticketBuilder =  MobileFlowTicket.Builder()

        // A missing or unparsable document leaves ticket null, and null is then returned.
        val psnr = ((ticket ?: return null).get("eventTicket") as JSONObject).get("backFields") as JSONArray
        // An absent PSNR leaves an empty string, while absent product name, area name and area id
        // stay null.
        var psnrString = ""
        for (i in 0 until psnr.size) {
            val obj = psnr.get(i) as JSONObject
            // The first entry with a matching key wins, and an entry without "key" throws
            // NullPointerException; backFields [{"key":"PSNR","value":123}] gives psnrString "123"
            // through toString.
            if(obj.get("key")!! == "PSNR") {
                psnrString = obj.get("value")!!.toString()
                break
            }
        }
        ticketBuilder.psnr(psnrString)

        val relevantDate = ticket.get("relevantDate")
        val revtime = relevantDate?.toString()
        // A missing relevantDate gives a null start without counting an error; only a value that
        // fails to parse broadcasts TICKET_PARSING_ERROR and increments errorCount.
        val start = if (revtime == null) null else try {
            // The pattern expects a literal T between date and time and a literal trailing Z; the
            // time zone set on the formatter decides how the fields are read.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val timezone = TimeZone.getTimeZone("GMT + 1")
            format.timeZone = timezone
            format.parse(revtime)
        } catch (exception: java.text.ParseException) {
            logger.error("getStartDateFromJson() - Parsing date failed", exception)
            MobileFlowBroadcaster.broadcast(MobileFlowError.TICKET_PARSING_ERROR, context)
            errorCount ++
            null
        }
        ticketBuilder.validFrom(start)

        val expire = ticket.get("expirationDate")
        val exptime = expire?.toString()
        // Same handling as the start date: absent means null, unparsable means a broadcast plus
        // one counted error.
        val valid = if (exptime == null) null else try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val timezone = TimeZone.getTimeZone("GMT + 1")
            format.timeZone = timezone
            format.parse(exptime)
        } catch (exception: java.text.ParseException) {
            logger.error("getValidityDateFromJson() - Parsing date failed", exception)
            MobileFlowBroadcaster.broadcast(MobileFlowError.TICKET_PARSING_ERROR, context)
            errorCount ++
            null
        }
        ticketBuilder.validTo(valid)

        val prod = ticket.get("eventTicket") as JSONObject
        val aux = prod.get("auxiliaryFields") as JSONArray
        var productName: String? = null
        for (i in 0 until aux.size) {
            val obj = aux.get(i) as JSONObject
            if(obj.get("key")!! == "ProductName") {
                productName = obj.get("value")!!.toString()
                break
            }
        }
        ticketBuilder.productName(productName)

        val backFields1 = (ticket.get("eventTicket") as JSONObject).get("backFields") as JSONArray
        var area: String? = null
        for (i in 0 until backFields1.size) {
            val obj = backFields1.get(i) as JSONObject
            if(obj.get("key")!! == "ValidAreaName") {
                area = obj.get("value")!!.toString()
                break
            }
        }
        ticketBuilder.validAreaName(area)

        val backFields = (ticket.get("eventTicket") as JSONObject).get("backFields") as JSONArray
        var areaId: String? = null
        for (i in 0 until backFields.size) {
            val obj = backFields.get(i) as JSONObject
            if(obj.get("key")!! == "ValidAreaId") {
                areaId = obj.get("value")!!.toString()
                break
            }
        }
        ticketBuilder.validAreaId(areaId)

        ticketBuilder.icon(logo)

        val category = (ticket.get("eventTicket") as JSONObject).get("auxiliaryFields") as JSONArray
        var catName = ""
        for (i in 0 until category.size) {
            val obj = category.get(i) as JSONObject
            if(obj.get("key")!! == "ConsumerCategoryName") {
                catName = obj.get("value")!!.toString()
                break
            }
        }
        ticketBuilder.consumerCategoryName(catName)

        // The barcode message is required: a missing barcode object or message throws rather than
        // counting an error.
        val barcode = (ticket.get("barcode") as JSONObject).get("message")!!.toString()

        // The raw id string is validated twice, inside extractCompanyIds and again here. A
        // malformed list therefore counts two errors, and so does a missing ValidInCompanyIds
        // entry: one for the missing key, one for parsing the empty string.
        val query = parseIdList(extractCompanyIds(ticket))

        // build runs even when errors were counted; its result is then discarded.
        val res = ticketBuilder.build(barcode, query)
        // any recorded parsing error makes the result null
        if(errorCount == 0) {
            return res
        }
        return null
    }

    fun parseIdList(value: String): ArrayList<String>{
        var array = ArrayList<String>()
        // With matches() the whole string must be digits and commas. "12,34," splits to
        // ["12","34",""] and dropLastWhile leaves ["12","34"]; ",12" keeps a leading empty piece;
        // "12, 34" fails on the space and yields an empty list plus one counted error.
        val matcher: Pattern = Pattern.compile("(?<![A-Za-z0-9])[0-9,]+")
        if (matcher.matcher(value).matches()) {
            for (s in value.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                array.add(s.trim { it <= ' ' })
            }
        } else {
            // Broadcast and counted on every failing call, including the empty string.
            MobileFlowBroadcaster.broadcast(MobileFlowError.TICKET_PARSING_ERROR, context)
            errorCount ++
        }
        return array
    }

    fun extractCompanyIds(ticket: JSONObject): String {
        var companyIds = ""
        val backFields = (ticket.get("eventTicket") as JSONObject).get("backFields") as JSONArray
        for (i in 0 until backFields.size) {
            val obj = backFields[i] as JSONObject
            // Only the first ValidInCompanyIds entry is used, and its raw string is returned
            // rather than the parsed list.
            if (obj.get("key")!! == "ValidInCompanyIds") {
                companyIds = obj.get("value")!!.toString()
                val numericCompanyIds = parseIdList(companyIds)
                // An empty piece or a number beyond Int range is treated as an id above 65536.
                numericCompanyIds.map { it.toIntOrNull() ?: Int.MAX_VALUE }
                    .forEach {
                        // Out-of-range ids only broadcast and leave errorCount unchanged, so
                        // parseTicket can still return a ticket.
                        if (it > 65536) {
                            MobileFlowBroadcaster.broadcast(
                                MobileFlowError.TICKET_PARSING_ERROR,
                                context
                            )
                        }
                    }
                return companyIds
            }
        }
        // Reached only when no back field carries ValidInCompanyIds; the empty string is returned.
        MobileFlowBroadcaster.broadcast(MobileFlowError.TICKET_PARSING_ERROR, context)
        errorCount ++
        return companyIds
    }

    fun extractEntry(zipInputStream: ZipInputStream, zipEntry: ZipEntry): File {
        // The entry name is appended to the files directory path, so a nested name needs its
        // parent directories to exist already.
        val extractedFile = File("${context.filesDir}/${zipEntry.name}")

        // reject entries that would end up outside the files directory
        if (!extractedFile.canonicalPath.startsWith(context.filesDir.canonicalPath + File.separator)) {
            // An entry named ../x resolves outside filesDir and lands here; the IOException passes
            // through readZipContents to fetchTicket, which logs it.
            throw IOException()
        }

        // An existing file of the same name is overwritten.
        val fileOutputStream = FileOutputStream(extractedFile)

        val bytesIn = ByteArray(1024)
        var read: Int
        // read returns -1 at the end of the current entry, so the loop copies only this entry, at
        // most 1024 bytes per chunk.
        while (zipInputStream.read(bytesIn).also { read = it } > 0) {
            fileOutputStream.write(bytesIn, 0, read)
            fileOutputStream.flush()
        }
        fileOutputStream.close()

        return extractedFile
    }

    fun readZipContents(zipInputStream: ZipInputStream): List<Any> {
        val contents = ArrayList<Any>()
        while (true) {
            val zipEntry = zipInputStream.nextEntry ?: break

            // The text is rebuilt with the system line separator after every line, so a non-empty
            // result always ends with one.
            if (zipEntry.name.contains("pass")) {
                val json = extractEntry(zipInputStream, zipEntry)
                val br = BufferedReader(FileReader(json))
                val sb = StringBuilder()
                val ls = System.getProperty("line.separator")
                try {
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        sb.append(line)
                        sb.append(ls)
                    }
                } finally {
                    br.close()
                }
                contents.add(sb.toString())
            }

            // Names matching neither word are skipped without their bytes being read.
            if (zipEntry.name.contains("icon")) {
                val picture = extractEntry(zipInputStream, zipEntry)
                val bitmap = BitmapFactory.decodeFile(picture.absolutePath)
                contents.add(bitmap)
            }
        }
        return contents
    }

    fun downloadZip(url: String): Any? {
        var response : Any?

        try {
            response = ZipDownloader().execute(url).get()
            // an Integer result is an error status instead of a stream
            if (response !is Int) {
                // A null result also passes this check and is returned without any broadcast.
                return response
            } else {
                // 429 maps to TICKET_DOWNLOAD_LIMIT_EXCEEDED, 600 to DEVICE_OFFLINE and any other
                // Integer to INVALID_TICKET_URL, each then returning null.
                when (response) {
                    429 -> {
                        MobileFlowBroadcaster.broadcast(MobileFlowError.TICKET_DOWNLOAD_LIMIT_EXCEEDED, context)
                    }
                    600 -> {
                        MobileFlowBroadcaster.broadcast(MobileFlowError.DEVICE_OFFLINE, context)
                    }
                    else -> {
                        MobileFlowBroadcaster.broadcast(MobileFlowError.INVALID_TICKET_URL, context)
                    }
                }
            }
        } catch (e: ExecutionException) {
            // Both exceptions from waiting on the download are reported as DEVICE_OFFLINE with
            // their message.
            MobileFlowBroadcaster.broadcast(MobileFlowError.DEVICE_OFFLINE, context, e.message)
        } catch (e: InterruptedException) {
            MobileFlowBroadcaster.broadcast(MobileFlowError.DEVICE_OFFLINE, context, e.message)
        }
        return null
    }

    fun fetchTicket(url: String): Optional<MobileFlowTicket> {
        try {
            // A null download returns at once without the parsing broadcast below. A result that
            // is not a ZipInputStream throws ClassCastException, which is not caught here.
            val zipStream = (downloadZip(url) ?: return Optional.empty()) as ZipInputStream
            val contents = readZipContents(zipStream)
            if (contents.isNotEmpty()) {
                // Archive order decides: the last pass text and the last bitmap found are used.
                val contentsAsString = contents.filterIsInstance<String>().lastOrNull()
                // Without an icon entry the app's bundled icon resource becomes the logo.
                val logo = contents.filterIsInstance<Bitmap>().lastOrNull()
                    ?: BitmapFactory.decodeResource(context.resources, R.drawable.app_icon_new)

                zipStream.close()
                // A list holding only bitmaps makes contentsAsString null, and parseTicket returns
                // null on any counted error; both end in the parsing error below.
                val ticket = contentsAsString?.let { parseTicket(it, logo) }

                if (ticket != null) {
                    DataLogger.getInstance().logTicketDownload(ticket)
                    return Optional.of(ticket)
                }
            }
        } catch (ex: IOException) {
            DataLogger.getInstance().logLoggingError(MobileFlowError.TICKET_PARSING_ERROR, "Exception appeared while parsing Ticket. Exception is ${ex.message}")
        }
        // Also reached when the archive yields no usable entries or no ticket, not only after an
        // IOException.
        MobileFlowBroadcaster.broadcast(MobileFlowError.TICKET_PARSING_ERROR, context)
        return Optional.empty()
    }

    companion object {
        var instance: TicketLoader? = null
    }
}
